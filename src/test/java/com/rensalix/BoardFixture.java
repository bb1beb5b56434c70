/*
 * Builds a Lines game from text piece specs and joins a 720x720 board actor and a presenter to it,
 * in the way the app joins them. Construction order matters: the resolver is started and all
 * pieces are placed before the board is made, and the board gets the resolver's state before the
 * presenter refreshes the view. The helpers then drive this setup. play and tap send moves in,
 * actUntil steps the stage until a condition holds, and assertViewMatchesGame checks the piece
 * images against the game's board.
 */
package com.rensalix;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.rensalix.a.inject.TypedImage;
import com.rensalix.ad.ai.ChanceRollImpl;
import com.rensalix.ad.ai.DefaultRandomSource;
import com.rensalix.ad.ai.InitialState;
import com.rensalix.ad.ai.LinesGame;
import com.rensalix.ad.ai.NoOpDifficultyStore;
import com.rensalix.ad.ai.ShuffledPieceSpawner;
import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.app.AppContext;
import com.rensalix.board2.GameInfo;
import com.rensalix.board2.PieceInfo;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.board3.BoardActor;
import com.rensalix.board3.BoardFactory;
import com.rensalix.board3.ImageBoardDependenciesFactory;
import com.rensalix.board3.Measurer;
import com.rensalix.board3.TileBoardDependenciesFactory;
import com.rensalix.codec.DefaultCodecHelper;
import com.rensalix.color.TimerUtil;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.di.Measurers;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.events.DefaultEventBus;
import com.rensalix.geometry.Point;
import com.rensalix.grid.CellParser;
import com.rensalix.lines.LinesMoveResolver;
import com.rensalix.lines.PieceTextureNameResolver;
import com.rensalix.lines.render.AiDecision;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.serializable.lines.models.LinesInitialState;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.s.session.AiStrategy;
import com.rensalix.s.session.GameSession;
import com.rensalix.session.StartStateBuilder;
import com.rensalix.view.effects.AnimationConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A Lines game, its 720x720 board view and the presenter between them, joined as the app joins
 * them, on a stage that the test acts. Build it on the GL thread.
 */
final class BoardFixture {

    /**
     * One shared setting: one player, FIRST side, medium AI and no time limit. It both opens the
     * session and starts the resolver.
     */
    static final TwoPlayerBoardGameSettings SETTINGS =
            TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.NO_TIME);

    /**
     * A 9x9 board. config.dimension later sizes the board view and supplies the cells that
     * assertViewMatchesGame walks.
     */
    final GameConfig config = new GameConfig(Dimension.of(9, 9), 3, false);
    final AppContext context = new StartStateBuilder();
    final AssetManager assets = new AssetManager();
    final EventBus<ErrorEventType> eventBus = new DefaultEventBus<>();
    final ComponentBus<BaseBoardScreen<LinesPieceType, Cell, Dimension>> boardBus = new ComponentBus<>();
    final AiStrategy strategy = new AiStrategy();
    final LinesGame game;
    final LinesMoveResolver resolver;
    final BoardActor<LinesPieceType> board;
    final LinesBoardPresenter presenter;
    /**
     * The stage is 720 wide and 1280 tall, so the square board leaves room above it, where
     * GameBoardHudTest places its HUD strip at y 720.
     */
    final Stage stage = new Stage(new FitViewport(720, 1280));

    /**
     * Pieces are given as "cell TYPE", e.g. "a1 RED_GROWN".
     */
    BoardFixture(boolean fadeEffects, String... pieces) {
        // One random source feeds both the game and its chance roll.
        final DefaultRandomSource random = new DefaultRandomSource();
        game = new LinesGame(context, new ShuffledPieceSpawner(config), new NoOpDifficultyStore(), config,
                random, new ChanceRollImpl(random), () -> null);
        // The strategy gets its session and the resolver is started with the same settings before
        // any piece is placed.
        resolver = new LinesMoveResolver(context, game);
        strategy.setSession(new GameSession(SETTINGS, "test"));
        resolver.start(SETTINGS);
        final List<InitialState.PieceEntry> entries = new ArrayList<>();
        for (String piece : pieces) {
            // Splits on one space, so "a1 RED_GROWN" gives cell a1 and type RED_GROWN. An unknown
            // type makes valueOf throw, and a spec without a space fails on parts[1].
            final String[] parts = piece.split(" ");
            entries.add(new InitialState.PieceEntry(LinesPieceType.valueOf(parts[1]), CellParser.parse(parts[0])));
        }
        // All given pieces are placed together through one initial-state move.
        game.makeMove(LinesPieceMove.initialState(new LinesInitialState(entries)));

        // A zero margin, handed to every dependency factory below through the same supplier.
        final BoardActor.SizeHolder margin = new BoardActor.SizeHolder(Dimension.of(0, 0));
        final Measurer<LinesPieceType> measurer = Measurers.create();
        final BoardOrientation orientation =
                new BoardOrientation(strategy, () -> config.dimension, new BoardOrientation.FlipConfig());
        // Every dependency goes in as a supplier, and each part that asks gets the same
        // orientation, margin, measurer, asset manager and bus instances.
        final BoardFactory<LinesPieceType> boards = new BoardFactory<>(() -> context,
                new TileBoardDependenciesFactory<LinesPieceType>(
                        () -> new TypedImage.Factory<LinesPieceType>(new PieceTextureNameResolver(), assets, context),
                        () -> orientation, () -> margin, () -> measurer),
                () -> orientation, DefaultCodecHelper::new, () -> assets, GameInfo::new, () -> margin,
                new ImageBoardDependenciesFactory(() -> context, () -> assets, () -> margin),
                () -> measurer, () -> new PieceInfo(TimerUtil.rgb(209, 211, 208)), () -> eventBus,
                () -> new AnimationConfig(() -> Color.WHITE, () -> Color.GRAY), () -> null);
        // The factory's product is cast twice, first to a board screen factory and then to a
        // BoardActor. Any other type fails with ClassCastException while the fixture is built.
        board = (BoardActor<LinesPieceType>)
                ((BaseBoardScreen.Factory<LinesPieceType, Cell, Dimension>) boards.get()).create(config.dimension);
        stage.addActor(board);
        // The board is added to the stage first, then sized, then registered on the bus through
        // which the presenter reaches it.
        board.setSize(720, 720);
        boardBus.register(board);
        presenter = new LinesBoardPresenter(context, assets, boardBus, eventBus, game, measurer, () -> fadeEffects);
        // The view takes the resolver's state first, and then the presenter draws the game's
        // pieces into it.
        board.setState(resolver.getState());
        presenter.refreshView();
    }

    static Cell cell(String id) {
        return CellParser.parse(id);
    }

    /**
     * Decides the move and plays it through the presenter to its end.
     */
    void play(String from, String to) {
        // A null decision means the resolver refused the move, and the assert fails with its
        // message.
        final AiDecision decision = (AiDecision) resolver.decide(LinesPieceMove.of(cell(from), cell(to)));
        assertNotNull("the move is valid", decision);
        // The one-element array lets the completion lambda set a flag that the loop condition
        // reads.
        final boolean[] done = {false};
        presenter.playMove(decision, () -> done[0] = true);
        actUntil(() -> done[0]);
        assertFalse(presenter.isAnimating());
    }

    void actUntil(BooleanSupplier condition) {
        // At most 3000 steps of 0.1 s, which is 300 s of play. The loop stops as soon as the
        // condition holds, and the assert below fails if it never did.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            stage.act(0.1f);
        }
        assertTrue("reached within 300 s of play", condition.getAsBoolean());
    }

    /**
     * A tap at the centre of the cell, sent to what the stage finds there.
     */
    void tap(String id) {
        // cellToScreen gives the cell centre in board coordinates, which are turned into stage
        // coordinates before the hit test.
        final Point point = board.cellToScreen(cell(id));
        final Vector2 at = board.localToStageCoordinates(new Vector2(point.x, point.y));
        // The hit test returns the topmost touchable actor at that point. If there is none, target
        // is null and fire throws.
        final Actor target = stage.hit(at.x, at.y, true);
        // A touch down and then a touch up at the same point are fired straight at the target, so
        // its listeners see one tap.
        for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            final InputEvent event = new InputEvent();
            event.setStage(stage);
            event.setType(type);
            event.setStageX(at.x);
            event.setStageY(at.y);
            target.fire(event);
        }
    }

    /**
     * Every piece of the game's board has one image on the view, of its type and centred on its
     * cell, and the view has no other piece image.
     */
    void assertViewMatchesGame() {
        int pieces = 0;
        for (Cell cell : config.dimension) {
            final LinesPieceType type = game.getBoard().getPiece(cell);
            if (type != null) {
                pieces++;
                // The image is found by the piece's move order, not by its cell.
                final TypedImage<LinesPieceType> image = board.moveTarget(game.getBoard().getMoveOrder(cell));
                assertNotNull("an image for " + cell, image);
                assertEquals(type, image.type);
                final Point center = board.cellToScreen(cell);
                // The centre must be within half a pixel and the scale must be 1, so a piece
                // caught mid-animation fails. A non-null stage means the image is still shown.
                assertEquals(center.x, image.getX() + image.getWidth() / 2, 0.5f);
                assertEquals(center.y, image.getY() + image.getHeight() / 2, 0.5f);
                assertEquals(1f, image.getScaleX(), 0.001f);
                assertNotNull(image.getStage());
            }
        }
        // The number of TypedImage actors anywhere under the board must equal the piece count, so
        // any leftover image fails the check.
        assertEquals(pieces, countPieceImages(board));
    }

    /**
     * Recurses into child groups; a TypedImage is counted and not searched further.
     */
    private static int countPieceImages(Group group) {
        int count = 0;
        for (Actor child : group.getChildren()) {
            if (child instanceof TypedImage) {
                count++;
            } else if (child instanceof Group) {
                count += countPieceImages((Group) child);
            }
        }
        return count;
    }
}
