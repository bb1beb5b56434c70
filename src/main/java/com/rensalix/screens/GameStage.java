/*
 * Builds the board, HUD and screens in start, then acts as the presenter the screens call back
 * into, the move rule the board's input handler uses, and the handler of turn outcomes. Each game
 * starts in beginGame or loadGame through newSession, which gives it a fresh session and turn
 * state before showGame redraws board and HUD from the resolver. A move is checked against the
 * game and played on the view by the presenter. The turn is finished once that animation
 * completes. Saved games are kept as JSON under one key in the key-value store.
 */
package com.rensalix.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.LinesBoardPresenter;
import com.rensalix.ad.ai.AiGame;
import com.rensalix.analytics.AnalyticsTracker;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.board3.BoardActor;
import com.rensalix.board3.BoardView;
import com.rensalix.board3.BoardViewFactory;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.di.BackButtonHandler;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventType;
import com.rensalix.event.ShowLeaderboardEvent;
import com.rensalix.input.BoardTouchListener;
import com.rensalix.input.TileInputHandler;
import com.rensalix.lines.LinesMoveResolver;
import com.rensalix.lines.render.AiDecision;
import com.rensalix.lines2.LinesController;
import com.rensalix.logging.ErrorHandler;
import com.rensalix.moves.MoveResolver;
import com.rensalix.navigation.routes.Route;
import com.rensalix.outcome.TurnOutcome;
import com.rensalix.rules.MoveRule;
import com.rensalix.s.session.AiStrategy;
import com.rensalix.s.session.GameSession;
import com.rensalix.s.session.TurnController;
import com.rensalix.s.session.TurnFinisher;
import com.rensalix.score.keys.ScoreKey;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.text.labels.Button;
import com.rensalix.turn.TurnState;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import storage.KeyValueStore;

/**
 * The stage of the game: it builds the screens, carries out what they ask for, plays the moves the
 * player makes and shows each turn's outcome.
 */
public final class GameStage extends ScreenStage implements BoardPresenter, MoveRule<Cell>, TurnController.OutcomeHandler {
  /**
   * Store key for the JSON of the saved game; saveGame writes it and loadGame reads it back.
   */
  private static final String SAVED_GAME = "saved_game";

  private final MainScreenArgs mainArgs;
  private final SettingsComponents menuArgs;
  private final ScreenFactoryApi screenFactory;
  private final SplashDeps splashDeps;
  private final SplashConfig splashConfig;
  private final com.rensalix.util.JsonCodec timer;
  private final BoardViewFactory hudFactory;
  private final BaseBoardScreen.Factory<LinesPieceType, Cell, Dimension> boardFactory;
  private final ComponentBus<BaseBoardScreen<LinesPieceType, Cell, Dimension>> boardBus;
  private final Provider<TileInputHandler<Cell>> inputHandlerProvider;
  final AiGame game;
  private final LinesMoveResolver resolver;
  final LinesBoardPresenter presenter;
  private final LinesController controller;
  private final Provider<TurnFinisher<LinesPieceType, Cell, Dimension, LinesPieceMove>> turnFinisher;
  private final ComponentBus<TurnState> turnStates;
  private final MoveResolver<LinesPieceMove> moveCodec;
  private final c.StateCodec<TwoPlayerBoardGameState<Cell, Dimension, LinesPieceMove>> stateCodec;
  private final KeyValueStore store;
  private final Provider<TwoPlayerBoardGameSettings> defaultSettings;
  private final AiStrategy sessions;
  private final EventBus<ErrorEventType> eventBus;
  private final ErrorHandler errorHandler;
  private final BackButtonHandler backPressHandler;

  /**
   * These views are built in start and stay null until then.
   */
  private BoardActor<LinesPieceType> board;
  private BoardView hud;
  MainScreen main;
  private MenuScreen menu;
  private Screen2 newGameScreen;
  /**
   * Null until showTutorial first builds it.
   */
  Screen2 tutorial;
  private TileInputHandler<Cell> inputHandler;
  /**
   * Read only by toggleVolume to pick the menu button's label; starts on.
   */
  private boolean volumeOn = true;

  public GameStage(AnalyticsTracker tracker, Viewport viewport,
      MainScreenArgs mainArgs, SettingsComponents menuArgs, ScreenFactoryApi screenFactory,
      SplashDeps splashDeps, SplashConfig splashConfig, com.rensalix.util.JsonCodec timer,
      BoardViewFactory hudFactory, BaseBoardScreen.Factory<LinesPieceType, Cell, Dimension> boardFactory,
      ComponentBus<BaseBoardScreen<LinesPieceType, Cell, Dimension>> boardBus,
      Provider<TileInputHandler<Cell>> inputHandlerProvider,
      AiGame game, LinesMoveResolver resolver, LinesBoardPresenter presenter, LinesController controller,
      Provider<TurnFinisher<LinesPieceType, Cell, Dimension, LinesPieceMove>> turnFinisher,
      ComponentBus<TurnState> turnStates,
      MoveResolver<LinesPieceMove> moveCodec,
      c.StateCodec<TwoPlayerBoardGameState<Cell, Dimension, LinesPieceMove>> stateCodec, KeyValueStore store,
      Provider<TwoPlayerBoardGameSettings> defaultSettings, AiStrategy sessions,
      EventBus<ErrorEventType> eventBus, ErrorHandler errorHandler, BackButtonHandler backPressHandler) {
    super(tracker, viewport);
    this.mainArgs = mainArgs;
    this.menuArgs = menuArgs;
    this.screenFactory = screenFactory;
    this.splashDeps = splashDeps;
    this.splashConfig = splashConfig;
    this.timer = timer;
    this.hudFactory = hudFactory;
    this.boardFactory = boardFactory;
    this.boardBus = boardBus;
    this.inputHandlerProvider = inputHandlerProvider;
    this.game = game;
    this.resolver = resolver;
    this.presenter = presenter;
    this.controller = controller;
    this.turnFinisher = turnFinisher;
    this.turnStates = turnStates;
    this.moveCodec = moveCodec;
    this.stateCodec = stateCodec;
    this.store = store;
    this.defaultSettings = defaultSettings;
    this.sessions = sessions;
    this.eventBus = eventBus;
    this.errorHandler = errorHandler;
    this.backPressHandler = backPressHandler;
  }

  /**
   * Builds the board and the screens, starts a game under the splash, then shows the main screen.
   * The input handler is asked for only here, since its move rule is this stage.
   */
  public void start() {
    final Viewport viewport = getViewport();
    // The board is built for the dimension the main-screen arguments provide and is used as a
    // BoardActor.
    board = (BoardActor<LinesPieceType>) boardFactory.create(mainArgs.dimensionProvider.get());
    boardBus.register(board);
    hud = hudFactory.create(viewport);
    main = new MainScreen(mainArgs.skinProvider.get(), mainArgs.dimensionProvider.get(),
        mainArgs.sizeHolderProvider.get(), mainArgs.layoutMetricsProvider.get(), mainArgs.layoutProvider.get(),
        mainArgs.optionsProvider.get(), mainArgs.themeProvider.get(), this, viewport, board, hud);
    menu = new MenuScreen(menuArgs.viewContextProvider.get(), menuArgs.skinProvider.get(), menuArgs.storeProvider.get(),
        menuArgs.ratingHelperProvider.get(), menuArgs.playerModeProvider.get(), menuArgs.menuOptionsProvider.get(),
        menuArgs.tutorialStateProvider.get(), this, viewport);
    newGameScreen = screenFactory.createScreen(this, viewport);
    final SplashScreen splash = new SplashScreen(splashDeps.loggerFactoryProvider.get(),
        splashDeps.assetManagerProvider.get(), viewport, splashConfig);
    registerScreen(main);
    registerScreen(menu);
    registerScreen(newGameScreen);
    registerScreen(splash);
    inputHandler = inputHandlerProvider.get();
    // Taps on the board reach the input handler as model cells, mapped through the board's
    // orientation.
    board.addListener(new BoardTouchListener(board, board.context.board, inputHandler));
    started = true;
    // The first game starts before the splash, so main shows a ready board; the callback pushes
    // main after the splash.
    beginGame(defaultSettings.get());
    splash.show(this, timer, () -> pushScreen(main));
  }

  // A new session and turn state for each game, so scores and the turn's end follow this game.
  private void newSession(TwoPlayerBoardGameSettings settings) {
    // Resets the input handler before the session and board change under it.
    inputHandler.reset();
    // A new session object with a random id also makes AbstractDifficultyStore take a fresh
    // snapshot of the best scores, since it compares sessions by identity.
    sessions.setSession(new GameSession(settings, UUID.randomUUID().toString()));
    // Surrender writes its loser into the turn state registered here.
    turnStates.register(new TurnState());
    resolver.start(settings);
  }

  private void beginGame(TwoPlayerBoardGameSettings settings) {
    newSession(settings);
    showGame();
    eventBus.post(new ErrorEventType(EventType.NEW_GAME));
  }

  // Shows the game as the model has it now.
  void showGame() {
    board.setState(resolver.getState());
    presenter.refreshView();
    // Reads the difficulty from the session that newSession just set.
    hud.setDifficulty(sessions.getSettings().getDifficulty());
    hud.detach();
    hud.refresh();
    // The action is reset to undo before onOutcome, which switches it to refresh when the game is
    // over. In the other order, a finished game would show undo.
    main.setAction(MainScreen.ActionMode.MODE_UNDO);
    onOutcome(game.getOutcome());
  }

  @Override
  public boolean tryMove(Cell from, Cell to) {
    final LinesPieceMove move = LinesPieceMove.of(from, to);
    // An invalid move returns false before anything changes, as MoveRule requires.
    if (!game.isValidMove(move)) {
      return false;
    }
    // Lowers the bouncing ball while the model still has it on its cell.
    controller.onClear();
    // The presenter animates the resolver's decision for the move and calls afterMove once it has
    // been shown, so the turn ends only after the animation.
    presenter.playMove((AiDecision) resolver.decide(move), this::afterMove);
    return true;
  }

  private void afterMove() {
    hud.refresh();
    // Ends the turn through a finisher fetched from its provider on each call.
    turnFinisher.get().finishTurn();
  }

  @Override
  public void onOutcome(TurnOutcome outcome) {
    // Outcomes of an unfinished game change nothing here: the action set by showGame stays.
    if (outcome.isGameOver()) {
      main.setAction(MainScreen.ActionMode.MODE_REFRESH);
      hud.onStateChanged(outcome);
    }
  }

  @Override
  public boolean keyDown(int keyCode) {
    // Escape and the platform back key both act as back. On main, or with no screen shown, the
    // platform handler decides; otherwise the top screen is popped. Either way the key is
    // consumed.
    if (keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BACK) {
      if (currentScreen() == null || currentScreen() == main) {
        backPressHandler.handleBackPress();
      } else {
        back();
      }
      return true;
    }
    return super.keyDown(keyCode);
  }

  @Override
  public void showMenu() {
    pushScreen(menu);
  }

  @Override
  public void undo() {
    // Input is reset even when there is nothing to undo; the view is redrawn and the event posted
    // only when a move was taken back.
    inputHandler.reset();
    if (game.undoMove()) {
      showGame();
      eventBus.post(new ErrorEventType(EventType.UNDO_CLICK));
    }
  }

  /**
   * The player gives up: the turn ends with the other side as the winner.
   */
  @Override
  public void surrender() {
    // The player's side is marked as loser before finishTurn runs, so the mark is in place when
    // the turn is finished.
    turnStates.get().loser = GameSide.FIRST;
    eventBus.post(new ErrorEventType(EventType.SURRENDER_SUCCEEDED));
    turnFinisher.get().finishTurn();
  }

  /**
   * restartGame, restartFinishedGame and reset all begin a new game with the current session's
   * settings.
   */
  @Override
  public void restartGame() {
    beginGame(sessions.getSettings());
  }

  @Override
  public void restartFinishedGame() {
    beginGame(sessions.getSettings());
  }

  @Override
  public void reset() {
    beginGame(sessions.getSettings());
  }

  @Override
  public void toggleVolume() {
    volumeOn = !volumeOn;
    // The label names the action the button will take next: while sound is on, it reads
    // VOLUME_OFF.
    menu.volumeButton.setText((volumeOn ? Button.VOLUME_OFF : Button.VOLUME_ON).toString());
  }

  @Override
  public void closeMenu() {
    popScreen();
  }

  @Override
  public void back() {
    popScreen();
  }

  @Override
  public void showTrophies() {
    // Builds the key from the difficulty's name, the same name AbstractDifficultyStore stores best
    // scores under.
    setDifficulty(ScoreKey.of(sessions.getSettings().getDifficulty().name()));
  }

  @Override
  public void setDifficulty(ScoreKey key) {
    // Posts the key's name as the leaderboard to show.
    eventBus.post(new ShowLeaderboardEvent(key.toString()));
  }

  @Override
  public void navigate(Route route) {
    // Every route just closes the menu.
    closeMenu();
  }

  /**
   * Both the one-player and two-player choices open the same new-game screen.
   */
  @Override
  public void newOnePlayerGame() {
    pushScreen(newGameScreen);
  }

  @Override
  public void newTwoPlayerGame() {
    pushScreen(newGameScreen);
  }

  /**
   * Online play needs game services, which this platform does not have.
   */
  @Override
  public void playOnline() {
  }

  @Override
  public void startGame(TwoPlayerBoardGameSettings settings) {
    // The game begins before the stack is unwound to main, so main shows the new board.
    beginGame(settings);
    popToScreen(main);
  }

  @Override
  public void saveGame() {
    // Turns the move history into the moves and notation that the saved state stores.
    final MoveResolver.MoveResult<LinesPieceMove> result = moveCodec.toResult(game.getMoveHistory());
    // Saved with the current session's settings, so loading restarts under them.
    store.putString(SAVED_GAME, stateCodec.toJson(
        new TwoPlayerBoardGameState<>(sessions.getSettings(), result.moves, result.notation)));
    eventBus.post(new ErrorEventType(EventType.GAME_SAVED));
    popScreen();
  }

  /**
   * Replays the saved moves from the saved start: each move reseeds from its position, so the
   * spawns come back as they were.
   */
  @Override
  public void loadGame() {
    // With no saved game, a load failure is reported and the current game is kept.
    final String json = store.getString(SAVED_GAME);
    if (json == null) {
      eventBus.post(new ErrorEventType(EventType.GAME_LOADED_FAILURE));
      return;
    }
    try {
      // Parsing and resolving happen before newSession, so a bad save throws while the current
      // game is still untouched.
      final TwoPlayerBoardGameState<Cell, Dimension, LinesPieceMove> state = stateCodec.fromJson(json);
      final List<LinesPieceMove> moves = moveCodec.resolveMoves(state.moves, state.notation);
      // Calls newSession rather than beginGame, so no NEW_GAME event is posted for a load.
      newSession(state.settings);
      for (LinesPieceMove move : moves) {
        // Replays each saved move on the fresh game, in order.
        game.makeMove(move);
      }
      showGame();
      eventBus.post(new ErrorEventType(EventType.GAME_LOADED));
      popScreen();
    } catch (RuntimeException e) {
      // Any runtime failure is passed to the error handler and reported as a load failure.
      errorHandler.onError("Load game", e);
      eventBus.post(new ErrorEventType(EventType.GAME_LOADED_FAILURE));
    }
  }

  @Override
  public void showTutorial() {
    // The tutorial view is built and registered once, then pushed and refreshed on every call.
    if (tutorial == null) {
      tutorial = menuArgs.tutorialStateProvider.get().viewFactory.createGameView(this, getViewport());
      registerScreen(tutorial);
    }
    pushScreen(tutorial);
    ((Refreshable) tutorial).refresh();
  }
}
