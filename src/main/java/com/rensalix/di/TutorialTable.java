/*
 * Builds a libGDX scene2d table with a header, a hint label and a board, and runs a looping
 * tutorial on it. Each run is keyed by a random sessionId and owns a Session with its own game,
 * resolver, controller, presenter and finger image. refresh resets the session and starts playStep
 * at step 0. playStep replays a step's setup moves and chains finger, select and move animations,
 * and the move's completion callback starts the next step. Every scheduled action checks sessionId
 * when it runs, so a reset silently cancels work still queued from an older run.
 */
package com.rensalix.di;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.collect.ImmutableList;
import com.rensalix.LinesBoardPresenter;
import com.rensalix.animation.Animation;
import com.rensalix.animation.Animations;
import com.rensalix.animation.Sequence;
import com.rensalix.app.AppContext;
import com.rensalix.assets.AssetLoader;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.board3.BoardActor;
import com.rensalix.board3.Measurer;
import com.rensalix.board3.PulseSupplier;
import com.rensalix.color.ColorScheme;
import com.rensalix.color.ColorUtils;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.lines2.LinesController;
import com.rensalix.lines.LinesMoveResolver;
import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.lines.render.AiDecision;
import com.rensalix.ad.ai.AiGame;
import com.rensalix.ad.ai.ChanceRoll;
import com.rensalix.ad.ai.LinesGame;
import com.rensalix.ad.ai.LuckyBallPicker;
import com.rensalix.ad.ai.NoOpDifficultyStore;
import com.rensalix.ad.ai.RandomSource;
import com.rensalix.ad.ai.ShuffledPieceSpawner;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.grid.CellParser;
import com.rensalix.grid.GridPoint;
import com.rensalix.a.inject.ImageSupplier;
import com.rensalix.a.inject.ImageViewState;
import com.rensalix.a.inject.MoveToCellAction;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.text.labels.Button;
import com.rensalix.screens.LayoutMetrics;
import com.rensalix.screens.Refreshable;
import com.rensalix.screens.Screen2;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.settings.AnimationSettings;
import com.rensalix.skin.SkinProvider;
import com.rensalix.ui.layout.ActorPlacement;
import com.rensalix.ui.layout.TableLayout;
import com.rensalix.ui.widget.ButtonStyle;
import com.rensalix.view.ViewContext;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Tutorial screen that plays a scripted sequence of moves on a board.
 * A 'finger' image points at the ball being moved, and a label above the board
 * reminds to form lines of at least 5 balls.
 * The sequence of initial board presets and moves is defined in {@link #STEPS}.
 */
@AutoFactory
public final class TutorialTable extends Screen2 implements Refreshable {

  /**
   * Height of the hint label row; it is also subtracted when computing the spare vertical space.
   */
  private static final float INFO_LABEL_HEIGHT = 160;
  /**
   * Random token naming the current run. Queued callbacks compare their own captured copy against
   * it.
   */
  String sessionId;
  /**
   * Null until the constructor's resetSession, then replaced on every reset.
   */
  Session session;
  private final BoardPresenter presenter;
  private final Dependencies deps;
  /**
   * Must be set before resetSession, which clears its actions and registers it on the new
   * session's bus.
   */
  final BoardActor<LinesPieceType> board;

  public TutorialTable(@Provided ViewContext viewContext,
                @Provided SkinProvider skinProvider,
                @Provided Dimension dimension,
                @Provided BaseBoardScreen.Factory<LinesPieceType, Cell, Dimension> boardFactory,
                @Provided Dependencies dependencies,
                @Provided LayoutMetrics metrics,
                BoardPresenter presenter,
                Viewport viewport) {
    this.presenter = presenter;
    this.deps = dependencies;

    // Close resets the run and goes back. Repeat restarts the tutorial from step 0 through
    // refresh.
    final ButtonStyle close = skinProvider.createButton(Button.CLOSE.toString(), this::close);
    final ButtonStyle repeat = skinProvider.createButton(Button.REPEATS.toString(), this::refresh);
    final float vW = viewport.getWorldWidth();
    final float vH = viewport.getWorldHeight();
    final Table buttons = TableLayout.createHeader(vW, SkinProvider.headerStyle(), close, repeat);
    // The board is square and fits both the height left after 360 units of reserved space and the
    // width minus metrics.margin. For example, a 720 by 1280 world with margin 40 gives min(920,
    // 680) = 680.
    final float boardSide = Math.min(vH - 360, vW - metrics.margin);
    // Spare height is shared 30 percent above the label and 70 percent below the board. With the
    // numbers above, 1280 − 680 − 40 − 160 = 400, giving spacers of 120 and 280.
    final float margin = vH - boardSide - 40 - INFO_LABEL_HEIGHT;
    this.add(buttons).prefWidth(vW).minHeight(150).expand().top();
    this.row();
    this.add(new Actor()).prefWidth(vW).prefHeight(margin * .3f);
    this.row();
    // The text is looked up under the key board_common, with the English sentence passed alongside
    // it.
    Label info = skinProvider.createLabel(viewContext.getString("board_common",
                                                "To score, form lines of at least 5 balls of the same color"));
    info.setWrap(true);
    info.setAlignment(Align.center);
    this.add(info).prefWidth(vW).prefHeight(INFO_LABEL_HEIGHT).padBottom(20);
    this.row();
    // The cast to BoardActor is required by the finger, ripple and wait code. A factory that
    // returns any other type fails here with ClassCastException.
    this.board = (BoardActor<LinesPieceType>) boardFactory.create(dimension);
    this.add(board).width(boardSide).height(boardSide);
    this.row();
    this.add(new Actor()).prefWidth(vW).prefHeight(margin * .7f);
    // This only creates the first session; nothing plays until refresh is called.
    this.resetSession();
  }

  /**
   * clearFinger must run before the session is replaced, because it reads the old session's finger
   * image. Reversed, the old finger would stay on the board. Clearing the board's actions stops the
   * old run's move where it waits, so it never lays its board over the new run's.
   */
  private void resetSession() {
    clearFinger();
    board.clearActions();
    sessionId = UUID.randomUUID().toString();
    session = new Session(deps, board);
  }

  @Override
  protected final String getTitle() {
    return "Tutorial";
  }

  @Override
  protected final boolean isTransparent() {
    return false;
  }

  /**
   * The id is compared when the action runs, not when it is built. A chain that was already queued
   * before a reset therefore runs out as no-ops.
   */
  private Animation runIfCurrent(String sessionId, Runnable runnable) {
    return Animations.action(() -> {
                                   if (this.sessionId.equals(sessionId)) runnable.run();
                                 },
                                 "Blocking");
  }

  /**
   * Resetting first changes sessionId and removes the finger, so the rest of this run does nothing
   * once the screen has been left.
   */
  final void close() {
    resetSession();
    presenter.back();
  }

  /**
   * Plays one step: it replays the step's moves to build the board, then shows the finger
   * demonstrating fingerMove. The next step is started from the move's completion callback. Past
   * the last step it waits 3 seconds and restarts. A run that is no longer current plays nothing.
   */
  private void playStep(String sessionId, int stepIndex) {
    // Ends the recursion for a run that has been replaced; a callback from an old run cannot
    // restart play.
    if (!this.sessionId.equals(sessionId)) {
      return;
    }
    if (stepIndex < STEPS.length) {
      clearFinger();
      final List<MoveSpec> moves = STEPS[stepIndex].moves;
      final MoveSpec fingerMove = STEPS[stepIndex].fingerMove;
      // Carries this run's sessionId forward. It is called only from playMove's completion, so the
      // next step waits for the move animation.
      Runnable next = () -> playStep(sessionId, stepIndex + 1);

      //Set up the board with the step's moves
      final Animation setup = runIfCurrent(sessionId, () -> {
        session.spawner.resetSeed();
        session.game.setDifficulty(AIDifficulty.MEDIUM);
        for (MoveSpec spec : moves) {
          String id1 = spec.from;
          String id2 = spec.to;
          session.game.makeMove(moveOf(id1, id2));
        }
        board.setState(session.resolver.getState());
        session.presenter.refreshView();
      });
      final Animation pause = delay(1);

      final Animation[] steps = {
        //1. Move finger to first ball
        runIfCurrent(sessionId, () -> {
          final Cell init = CellParser.parse(fingerMove.from);
          // The local board hides the field as a plain Group, which is all addActor needs.
          ImageViewState viewState = session.finger;
          Group board = this.board;
          // The point is stored as the finger's piece. When it is null, an existing image is
          // hidden rather than removed.
          if ((viewState.piece = toBoardPoint(init)) == null) {
            if (viewState.image != null) viewState.image.setVisible(false);
          } else {
            // The image is created lazily on first use and reused by later steps until clearFinger
            // removes it: the texture is loaded, scaled by zoomFactor, faded to alpha if one is
            // set, and added to the board.
            if (viewState.image == null) {
              final Texture texture = AssetLoader.load(viewState.logger, viewState.assets, viewState.textureName, Texture.class);
              viewState.image = new Image(texture);
              viewState.image.setScale(viewState.zoomFactor);
              if (viewState.alpha != null) viewState.image.addAction(Actions.alpha(viewState.alpha));
              board.addActor(viewState.image);
            }
            viewState.image.setVisible(true);
          }
          // The image is sized to one cell and centred on the offset point from toBoardPoint.
          if (viewState.image != null && viewState.piece != null) {
            ActorPlacement.setActorSize(viewState.image, this.board.viewport.cellSize);
            ActorPlacement.centerActorAt(viewState.image, this.board.gridToScreen(viewState.piece));
          }
        }),
        delay(1),
        //2. Select first ball
        runIfCurrent(sessionId, () -> {
          final Cell from = CellParser.parse(fingerMove.from);
          // Earlier selections are cleared before the source cell is selected and pulsed.
          session.controller.onClear();
          session.controller.select(from);
          ripple(from);
        }),
        delay(.5f),
        //3. Move finger to the target cell
        Sequence.create(new ImageSupplier(session.finger),
                                                 new MoveToCellAction(session.finger, board, toBoardPoint(CellParser.parse(fingerMove.to))),
                                                 "Move"),
        delay(1),
        //4. Make a move
        runIfCurrent(sessionId, () -> {
          final Cell to = CellParser.parse(fingerMove.to);
          ripple(to);
          // decide and playMove run last. The step chain continues only when the presenter calls
          // next.
          final AiDecision decision =
              (AiDecision) session.resolver.decide(moveOf(fingerMove.from, fingerMove.to));
          //noinspection unchecked
          session.presenter.playMove(decision, next);
        })};
      // Folds the seven animations left to right with then, so they run as one chain: point, wait
      // 1 s, select, wait 0.5 s, slide, wait 1 s, move.
      Animation animation = null;
      for (Animation s : Arrays.asList(steps)) {
        animation = animation == null ? s : animation.then(s);
      }
      // The board is set up, then there is a one second pause, then the chain runs.
      setup.then(pause.then(animation)).start();
    } else {
      //wait a bit, then start over
      delay(3).then(runIfCurrent(sessionId, this::refresh)).start();
    }
  }

  /**
   * The pulse uses the scheme's accent colour and is started on its own, not chained, so it does
   * not delay the step that called it.
   */
  private void ripple(Cell cell) {
    BoardActor<LinesPieceType> board = this.board;
    Color color = ColorUtils.fromArgb(ColorScheme.accent());
    Sequence.create(() -> board.rippleTarget(), new PulseSupplier(board, cell, color), "Ripple").start();
  }

  /**
   * A wait on the board's wait target. It is always chained into a sequence and never started
   * alone.
   */
  private Animation delay(float seconds) {
    BoardActor<LinesPieceType> board = this.board;
    return Sequence.create(() -> board.waitTarget(), () -> board.waitAction(seconds), "Wait");
  }

  /**
   * Offsets the point by half a row up and 0.3 of a column right, so the finger image sits off the
   * centre of the cell. For example, row 4, column 2 maps to (3.5, 2.3).
   */
  static GridPoint toBoardPoint(Cell cell) {
    return GridPoint.of(cell.getRow() - .5f, cell.getColumn() + .3f);
  }

  /**
   * Both ids are parsed with CellParser; a bad id fails wherever CellParser fails.
   */
  private static LinesPieceMove moveOf(String id1, String id2) {
    return LinesPieceMove.of(CellParser.parse(id1), CellParser.parse(id2));
  }

  /**
   * Does nothing before the first session exists or before any finger image has been made. The
   * image and piece are cleared together so step 1 builds a fresh image next time.
   */
  private void clearFinger() {
    if (session != null) {
      final ImageViewState state = session.finger;
      if (state.image != null) {
        state.image.remove();
        state.image = null;
        state.piece = null;
      }
    }
  }

  /**
   * Called by the repeat button and by the end of the step loop; each call abandons any run still
   * in progress.
   */
  @Override
  public final void refresh() {
    resetSession();
    playStep(sessionId, 0);
  }

  /**
   * State of one tutorial run. A new one is created on every reset.
   */
  private static final class Session {

    final ShuffledPieceSpawner spawner;
    final AiGame game;
    final LinesMoveResolver resolver;
    final LinesController controller;
    final LinesBoardPresenter presenter;
    final ImageViewState finger;

    private Session(Dependencies deps, BoardActor<LinesPieceType> board) {
      // One default config is shared by the spawner and the game.
      final GameConfig config = GameConfig.defaults();
      spawner = new ShuffledPieceSpawner(config);
      game = new LinesGame(deps.context,
                                          spawner,
                                          new NoOpDifficultyStore(),
                                          config,
                                          deps.randomSource,
                                          deps.chanceRoll,
                                          new DependencyProvider(deps));
      resolver = new LinesMoveResolver(deps.context, game);
      // A bus private to this session, with the screen's board as its only registered component.
      final ComponentBus<BaseBoardScreen<LinesPieceType, Cell, Dimension>> bus = new ComponentBus<>();
      bus.register(board);
      // The controller finds the pieces it raises by their placement numbers on this game's board.
      controller = new LinesController(bus, deps.eventBus, () -> game.getBoard()::getMoveOrder);
      presenter = new LinesBoardPresenter(
        deps.context,
        deps.assets,
        bus,
        deps.eventBus,
        game,
        deps.measurer,
        deps.animationSettings);
      // Only records what to load; step 1 loads finger.png when the image is first needed.
      finger = new ImageViewState(deps.context, deps.assets, "finger.png");
    }
  }

  /**
   * The dependencies essential for running simulation.
   */
  static final class Dependencies {

    /**
     * Shared by every session built from this bundle; Session does not copy these objects.
     */
    final AppContext context;
    final RandomSource randomSource;
    final EventBus<ErrorEventType> eventBus;
    final AssetManager assets;
    final Measurer<LinesPieceType> measurer;
    final AnimationSettings animationSettings;
    /**
     * Passed to the game only through DependencyProvider.
     */
    final LuckyBallPicker luckyPicker;
    final ChanceRoll chanceRoll;

    Dependencies(AppContext context,
                 RandomSource randomSource,
                 EventBus<ErrorEventType> eventBus,
                 AssetManager assets,
                 Measurer<LinesPieceType> measurer,
                 AnimationSettings settings,
                 LuckyBallPicker luckyPicker,
                 ChanceRoll chanceRoll) {
      this.context = context;
      this.randomSource = randomSource;
      this.eventBus = eventBus;
      this.assets = assets;
      this.measurer = measurer;
      this.animationSettings = settings;
      this.luckyPicker = luckyPicker;
      this.chanceRoll = chanceRoll;
    }
  }

  /**
   * A move between two cell ids written in the text form that CellParser reads.
   */
  public static final class MoveSpec {

    public final String from;
    public final String to;

    public static MoveSpec of(String from, String to) {
      return new MoveSpec(from, to);
    }

    private MoveSpec(String from, String to) {
      this.from = from;
      this.to = to;
    }
  }

  /**
   * moves are replayed without animation to build the board, and fingerMove is the move shown with
   * the finger.
   */
  public static final class TutorialStep {
    public final List<MoveSpec> moves;
    final MoveSpec fingerMove;

    private TutorialStep(List<MoveSpec> moves, MoveSpec finger) {
      this.moves = moves;
      fingerMove = finger;
    }
  }

  /**
   * Three steps with 2, 5 and 15 setup moves. Within one run, each step's moves go onto the same
   * game the previous step left behind.
   */
  public static final TutorialStep[] STEPS =
    {
      // Step 1
      new TutorialStep(ImmutableList.of(
        MoveSpec.of("e6", "h6"),
        MoveSpec.of("i7", "h4")
      ), MoveSpec.of("b1", "h3")),

      // Step 2
      new TutorialStep(ImmutableList.of(
        MoveSpec.of("e5", "h4"),
        MoveSpec.of("d6", "f2"),
        MoveSpec.of("e7", "e1"),
        MoveSpec.of("h1", "e5"),
        MoveSpec.of("g6", "c8")
      ), MoveSpec.of("d6", "g3")),

      // Step 3
      new TutorialStep(ImmutableList.of(
        MoveSpec.of("h1", "c5"),
        MoveSpec.of("e5", "e3"),
        MoveSpec.of("b6", "a3"),
        MoveSpec.of("f2", "g5"),
        MoveSpec.of("e6", "e7"),
        MoveSpec.of("e3", "b4"),
        MoveSpec.of("e5", "h4"),
        MoveSpec.of("g1", "i2"),
        MoveSpec.of("a2", "f5"),
        MoveSpec.of("e7", "e8"),
        MoveSpec.of("c7", "c8"),
        MoveSpec.of("e7", "f7"),
        MoveSpec.of("e6", "b5"),
        MoveSpec.of("e5", "g3"),
        MoveSpec.of("c3", "a1")
      ), MoveSpec.of("a2", "e5"))
    };
}
