/*
 * Lays out an abstract game-settings screen as table rows. From top to bottom, the constructor
 * adds a full-width header with a back button, the subclass's title, a Play button, an option
 * selector and an expanding filler. addOptionSelection turns a ChoiceOptions set of parallel
 * labels and values into a translated SelectBox preselected at the default. startGame asks the
 * subclass for settingsValue() and passes the result to the BoardPresenter.
 */
package com.rensalix.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.base.Objects;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.skin.SkinProvider;
import com.rensalix.text.labels.Button;
import com.rensalix.view.ViewContext;
import com.rensalix.ui.widget.ButtonStyle;
import com.rensalix.ui.layout.TableLayout;

/**
 * Subclasses supply title() for the heading and settingsValue() for the game that startGame
 * launches.
 */
public abstract class SettingsScreen extends Screen2 {
    /**
     * Read only when startGame runs, not at construction, so the result can reflect selections
     * made after the screen was built.
     */
    protected abstract TwoPlayerBoardGameSettings settingsValue();

    protected final ViewContext viewContext;
    private final SkinProvider skinProvider;

    /**
     * Read once from the viewport in the constructor; the header and selector rows size themselves
     * from this value, so a later viewport change does not resize them.
     */
    private final float worldWidth;
    private final SelectBox<String> sideChooser;
    private final SelectBox<String> difficultyBox;
    /**
     * The selected index of timerBox lines up with timeOptions.values(): picking index 2, shown as
     * the translated "10 minutes", corresponds to TIME_10.
     */
    final SelectBox<String> timerBox;
    final TimeOptions timeOptions;
    private final DifficultyOptions difficultyOptions;
    private final SideOptions sideOptions;

    protected SettingsScreen(ViewContext viewContext, SkinProvider skinProvider, BoardPresenter board, Viewport viewport) {
        this.viewContext = viewContext;
        this.skinProvider = skinProvider;

        final ButtonStyle backStyle = skinProvider.createButton(Button.BACK.toString(), BackTask.create(board));

        worldWidth = viewport.getWorldWidth();

        Actor header = TableLayout.createHeader(worldWidth, SkinProvider.headerStyle(), backStyle);

        // expand().top() lets the header cell take spare space while pinning the header to the top
        // edge.
        add(header).prefWidth(worldWidth).expand().top();

        row();

        // title() runs during construction, before a subclass's own fields are assigned, so it
        // must not rely on them.
        add(skinProvider.createTitle(title()));

        row().padTop(120);
        MenuButtons.add(this, viewContext.translate("board_common", "Play"), skinProvider, PlayTask.create(this, board));

        row().padTop(100);
        {
            sideOptions = null;
            sideChooser = null;

            difficultyOptions = null;
            difficultyBox = null;

            timeOptions = new TimeOptions();
            timerBox = addOptionSelection(timeOptions);
        }

        row().padTop(200);
        // An empty expanding actor takes up the remaining height so the rows above stay packed
        // toward the top.
        add(new Actor()).expand();
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    // Starts a game with the chosen settings; run by the Play button.
    static void startGame(SettingsScreen screen, BoardPresenter board) {
        board.startGame(screen.settingsValue());
    }

    /**
     * Adds one labelled selector row, then starts the next row. Items follow the order of
     * labels(), so an index means the same choice in the SelectBox and in values().
     */
    private <T> SelectBox<String> addOptionSelection(ChoiceOptions<T> options) {
        final String[] labels = options.labels();
        final String[] items = new String[labels.length];

        for (int index = 0; index < labels.length; index++) {
            final String item = viewContext.translate("board_common", labels[index]);
            items[index] = item;
        }

        final SelectBox.SelectBoxStyle selectBoxStyle = skinProvider.selectBoxStyle;
        SelectBox<String> selectBox = new SelectBox<>(selectBoxStyle);
        selectBox.setItems(items);

        final Label label = skinProvider.createLabel(viewContext.translate("board_common", options.label()));
        label.setAlignment(Align.right);
        Table selectionTable = new Table();
        // Row width: 100 pad + 300 label + 20 gap + 550 box + 100 pad = 1070 units, placed in a
        // cell that prefers the full world width.
        selectionTable.add(label).width(300).padLeft(100).padRight(20);

        selectionTable.add(selectBox).width(550).padRight(100).height(130);
        add(selectionTable).prefWidth(worldWidth);

        row().padTop(20);

        // The default is found by equality; for TimeOptions, TIME_10 sits at index 2 and becomes
        // the initial selection.
        final T defaultSetting = options.defaultValue();
        final int index = indexOf(options, defaultSetting);

        selectBox.setSelectedIndex(index);
        return selectBox;
    }

    // Position of the value among the options' values, or -1 if absent.
    static <T> int indexOf(ChoiceOptions<T> options, T param) {
        final T[] values = options.values();
        for (int index = 0; index < values.length; index++) {
            if (Objects.equal(param, values[index])) {
                return index;
            }
        }
        return -1;
    }

    protected abstract String title();

    /**
     * Implementations keep labels() and values() parallel: labels()[i] is the translation key
     * shown for values()[i], and label() is the key for the row caption.
     */
    interface ChoiceOptions<T> {
        String label();

        String[] labels();

        T[] values();

        T defaultValue();
    }

    /**
     * Implemented as a raw type, so values() and defaultValue() return Object; the shared static
     * arrays are returned directly rather than copied.
     */
    static final class TimeOptions implements ChoiceOptions {
        private static final TimeConstraints[] values = new TimeConstraints[]{
                TimeConstraints.NO_TIME,
                TimeConstraints.TIME_15,
                TimeConstraints.TIME_10,
                TimeConstraints.TIME_5,
                TimeConstraints.TIME_1,
        };

        private static final String[] labels = new String[]{
                "No Time Limit",
                "15 minutes",
                "10 minutes",
                "5 minutes",
                "1 minute",
        };

        @Override
        public final Object[] values() {
            return values;
        }

        @Override
        public final String label() {
            return "Timer";
        }

        @Override
        public final String[] labels() {
            return labels;
        }

        @Override
        public final Object defaultValue() {
            return TimeConstraints.TIME_10;
        }
    }

    static final class DifficultyOptions implements ChoiceOptions {
        private static final AIDifficulty[] values = new AIDifficulty[]{
                AIDifficulty.EASY,
                AIDifficulty.MEDIUM,
                AIDifficulty.HARD,
                AIDifficulty.EXPERT,
        };

        private static final String[] labels = new String[]{
                "Easy",
                "Medium",
                "Hard",
                "Expert",
        };

        @Override
        public final Object[] values() {
            return values;
        }

        @Override
        public final String label() {
            return "Difficulty";
        }

        @Override
        public final String[] labels() {
            return labels;
        }

        @Override
        public final Object defaultValue() {
            return AIDifficulty.MEDIUM;
        }
    }

    static final class SideOptions implements ChoiceOptions {
        private static final GameSide[] values = new GameSide[]{
                GameSide.FIRST,
                GameSide.SECOND
        };

        private static String[] labels;

        @Override
        public final Object[] values() {
            return values;
        }

        @Override
        public final String label() {
            return "Your Side";
        }

        @Override
        public final String[] labels() {
            return labels;
        }

        @Override
        public final Object defaultValue() {
            return GameSide.FIRST;
        }
    }
}
