package com.rensalix.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.utils.ScreenUtils;
import com.rensalix.color.ColorScheme;
import com.rensalix.color.ColorUtils;
import com.rensalix.piece.PieceType;
import com.rensalix.screens.GameStage;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import javax.inject.Provider;

/**
 * The application libGDX runs: it makes the stage once there is a screen, feeds it input and
 * draws it every frame.
 */
public class GameEngine<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        extends ApplicationAdapter {
    private final Provider<GameStage> stageProvider;
    private GameStage stage;

    public GameEngine(Provider<GameStage> stageProvider) {
        this.stageProvider = stageProvider;
    }

    @Override
    public void create() {
        stage = stageProvider.get();
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        stage.start();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void render() {
        ScreenUtils.clear(ColorUtils.fromArgb(ColorScheme.getBackground()));
        // A long frame, such as the first one, is cut short so animations don't jump.
        stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        stage.draw();
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
