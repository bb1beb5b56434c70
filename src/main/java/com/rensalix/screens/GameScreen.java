/*
 * Settings screen that turns the player's timer choice into one-player settings for a new game,
 * with the player on the first side and the difficulty taken from the injected defaults.
 */
package com.rensalix.screens;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.skin.SkinProvider;
import com.rensalix.view.ViewContext;

/**
 * The new-game screen: a one-player game on the default difficulty with the chosen timer.
 */
public final class GameScreen extends SettingsScreen {

    private final TwoPlayerBoardGameSettings defaults;

    /**
     * Kept for a difficulty choice; this screen builds none.
     */
    private final AIDifficultyRenderingConfigurator configurator;

    public GameScreen(ViewContext viewContext, SkinProvider skinProvider, TwoPlayerBoardGameSettings defaults,
            AIDifficultyRenderingConfigurator configurator, BoardPresenter presenter, Viewport viewport) {
        super(viewContext, skinProvider, presenter, viewport);
        this.defaults = defaults;
        this.configurator = configurator;
    }

    @Override
    protected TwoPlayerBoardGameSettings settingsValue() {
        // The difficulty comes from defaults, not from any choice on this screen. The time limit
        // is the entry of the inherited timeOptions at the timer box's selected index, cast to
        // TimeConstraints.
        return TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, defaults.getDifficulty(),
                (TimeConstraints) timeOptions.values()[timerBox.getSelectedIndex()]);
    }

    @Override
    protected String title() {
        return viewContext.translate("board_common", "New Game");
    }

    @Override
    protected String getTitle() {
        // A fixed untranslated name, unlike the translated text that title returns.
        return "NewGame";
    }
}
