/*
 * Builds the game's object graph by hand from the project's factories, and the getters expose its
 * roots. The constructor only links providers: anything wrapped in scoped is made on its first get
 * and reused after that, while an unwrapped provider is asked again on every get. Scoped hubs let
 * distant parts meet the same instance: the event bus, board bus, presenter bus, store and random
 * source. The stage provider sits in a one-element array, so providers built before it can call it
 * later.
 */
package com.rensalix.di;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.GameBoardHudDependencies;
import com.rensalix.GameBoardHudDependencies_Factory;
import com.rensalix.GameBoardHudFactory_Factory;
import com.rensalix.LinesBoardPresenter;
import com.rensalix.a.inject.TypedImage;
import com.rensalix.a.inject.TypedImageFactoryProvider;
import com.rensalix.ad.ai.AiControllerFactory;
import com.rensalix.ad.ai.AiGame;
import com.rensalix.ad.ai.AiPlayerProvider;
import com.rensalix.ad.ai.ChanceRoll;
import com.rensalix.ad.ai.ChanceRollProvider;
import com.rensalix.ad.ai.DifficultyStore;
import com.rensalix.ad.ai.LinesGame;
import com.rensalix.ad.ai.LuckyBallPicker;
import com.rensalix.ad.ai.RandomSource;
import com.rensalix.ad.ai.RandomSourceProvider;
import com.rensalix.ad.ai.ShuffledPieceSpawnerFactory;
import com.rensalix.ad.ai.TieredDifficultyStoreFactory;
import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.analytics.AnalyticsTracker;
import com.rensalix.analytics.EventLabel;
import com.rensalix.analytics.GameEventTrackerFactory;
import com.rensalix.analytics.GoogleAnalyticsTrackerFactory;
import com.rensalix.app.AppContext;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.bh.screen.StartupActionFactory;
import com.rensalix.board2.GameInfo;
import com.rensalix.cells.CellHelper;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.board3.BoardActor;
import com.rensalix.board3.BoardFactory;
import com.rensalix.board3.BoardViewFactory;
import com.rensalix.board3.ImageBoardDependenciesFactory;
import com.rensalix.board3.Measurer;
import com.rensalix.board3.TileBoardDependenciesFactory;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.di2.AudioFactory;
import com.rensalix.di2.DefaultCollectionFactory;
import com.rensalix.di2.DefaultFactory;
import com.rensalix.di2.DefaultListFactory;
import com.rensalix.di2.LanguageBundleFactory;
import com.rensalix.di2.LocalizedBoardFactory;
import com.rensalix.di2.PlayerModeFactory;
import com.rensalix.di2.SceneFactory;
import com.rensalix.di2.SplashImageFactory;
import com.rensalix.di2.SubModule;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.game.CellMapper;
import com.rensalix.game.GameEngine;
import com.rensalix.i18n.LanguageBundle;
import com.rensalix.input.SelectionInputHandlerProvider;
import com.rensalix.input.TileInputHandler;
import com.rensalix.lines.LinesMoveCodecProvider;
import com.rensalix.lines.LinesMoveResolver;
import com.rensalix.lines.LinesMoveResolverProvider;
import com.rensalix.lines.PieceTextureNameResolverProvider;
import com.rensalix.lines.render.AiDecision;
import com.rensalix.lines2.LinesController;
import com.rensalix.json.JsonSource;
import com.rensalix.lines2.LinesControllerFactory;
import com.rensalix.link.LinkOpener;
import com.rensalix.link.UrlLinkOpenerFactory;
import com.rensalix.logging.ErrorHandler;
import com.rensalix.logging.ExceptionLoggerFactory;
import com.rensalix.model.ThemeModel;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.orientation.BoardOrientationFactory;
import com.rensalix.prefs.Preferences;
import com.rensalix.s.session.AiStrategy;
import com.rensalix.s.session.Services;
import com.rensalix.s.session.TurnController;
import com.rensalix.s.session.TurnFinisher;
import com.rensalix.s.session.TurnFinisherFactory;
import com.rensalix.screens.GameStage;
import com.rensalix.screens.MainScreenArgs;
import com.rensalix.screens.MainScreenArgsProvider;
import com.rensalix.screens.MainScreenDepsProvider;
import com.rensalix.screens.MenuScreen;
import com.rensalix.screens.ScreenFactoryApi;
import com.rensalix.screens.SettingsComponents;
import com.rensalix.screens.SettingsComponentsFactory;
import com.rensalix.screens.SplashConfig;
import com.rensalix.screens.SplashDeps;
import com.rensalix.screens.SplashDepsProvider;
import com.rensalix.screens.ThemeControllerProvider;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.StartStateBuilder;
import com.rensalix.settings.AnimationSettings;
import com.rensalix.settings.AppSettings;
import com.rensalix.settings.GameSettings;
import com.rensalix.settings.PreferencesParts;
import com.rensalix.settings.PreferencesSource;
import com.rensalix.skin.SkinProvider;
import com.rensalix.strategy.CellStrategySource;
import com.rensalix.text.ResourceBundleHolder;
import com.rensalix.turn.TurnState;
import com.rensalix.util.JsonCodec;
import com.rensalix.view.ViewContext;
import com.rensalix.view.effects.AnimationConfig;

import dagger.internal.DoubleCheck;

import java.util.Locale;

import javax.inject.Provider;

import storage.KeyValueStore;

/**
 * Creates every object of the game through the project's factories and joins them; an object
 * that must be shared is made once.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LinesComponent implements AppComponent, GameScreenProvider {
  // The address that the menu's store-page action passes to the link opener.
  private static final String STORE_PAGE = "market://details?id=com.rensalix.lines";

  private final Provider<EventBus<ErrorEventType>> eventBus;
  private final Provider<AnimationSettings> animationSettings;
  private final Provider<BackPressHandler> backPressHandler;
  private final Provider<AppSettings> appSettings;
  private final Provider<AnalyticsTracker> analyticsTracker;
  private final Provider<ApplicationAdapter> application;

  private LinesComponent(AppModule2 appModule2) {
    final AppModule appModule = new AppModule();
    final GameModule gameModule = new GameModule();
    final SubModule subModule = new SubModule();

    // Being scoped, every factory given this provider reaches the same AppContext and so the same
    // source of loggers.
    final Provider<AppContext> appContext = scoped(new DefaultSessionFactory(appModule, StartStateBuilder::new));
    // There is one AssetManager for the whole graph, so an asset loaded once through AssetLoader
    // is found already loaded by every later caller.
    final Provider<AssetManager> assets = scoped(new AssetManagerFactory(appModule));
    // Gdx.app is read only when this is first requested, so it must not be asked for before libGDX
    // has set Gdx.app; after that, the one PreferencesSource backs the difficulty store, the theme
    // model, the turn services and the stage.
    final Provider<KeyValueStore> store = scoped(
        () -> new PreferencesSource(Gdx.app.getPreferences("com.rensalix.lines")));
    // Not scoped and cast back from KeyValueStore, so each get goes through PreferencesFactory
    // again, while all of them read the single store.
    final Provider<Preferences> preferences = new PreferencesFactory(gameModule, () -> (PreferencesSource) store.get());
    // Unscoped, so each getAnimationSettings call builds new settings; the same preferences
    // provider fills all three parts of PreferencesParts.
    animationSettings = new AnimationSettingsFactory(gameModule,
        () -> new PreferencesParts(preferences, preferences, preferences));
    final Provider<SkinProvider> skin = scoped(SkinProvider::new);
    // Both the bundle and the view context get Locale::getDefault as a supplier; because the
    // context is scoped, it is built once, on its first get.
    final Provider<ViewContext> viewContext = scoped(new LocalizedBoardFactory(subModule,
        () -> new ResourceBundleHolder((LanguageBundle) new LanguageBundleFactory(subModule, Locale::getDefault).get()),
        Locale::getDefault));

    // Analytics hears every event on the one bus.
    analyticsTracker = scoped(new ModuleProvider(appModule2, new GoogleAnalyticsTrackerFactory(appContext,
        () -> AppModule2.provideTracker(appModule2.activity, new EventLabel("lines")))));
    // The bus comes from ProgressStoreFactory, and the event tracker is added as a listener inside
    // this lambda; scoping runs the lambda once, so the listener is never added twice.
    eventBus = scoped(() -> {
      final EventBus<ErrorEventType> bus = (EventBus<ErrorEventType>) new ProgressStoreFactory(appModule).get();
      bus.addListener((com.rensalix.event.EventListener) new GameEventTrackerFactory(analyticsTracker).get());
      return bus;
    });

    // The game
    final Provider<GameConfig> gameConfig = new BoardConfigFactory(gameModule);
    final Provider<Dimension> dimension = new DimensionFactory(gameModule, gameConfig);
    // One random source, shared by the chance roll, the lucky-ball picker, the game and the
    // tutorial dependencies, so all of them draw from the same object.
    final Provider<RandomSource> randomSource = scoped(new ConfigAdapterFactory(gameModule, RandomSourceProvider.provider()));
    final Provider<ChanceRoll> chanceRoll = new ChanceRollProvider(randomSource);
    final Provider<LuckyBallPicker> luckyPicker = new PlayerRuleFactory(gameModule, new AiPlayerProvider(gameConfig, randomSource));
    final Provider<AiStrategy> aiStrategy = scoped(AiStrategy::new);
    // Gets a new GameSettings(true), the shared store and the shared AI strategy; scoping builds
    // the difficulty store once.
    final Provider<DifficultyStore> difficultyStore = scoped(new DifficultyStoreFactory(gameModule,
        new TieredDifficultyStoreFactory(appContext, () -> new GameSettings(true), store, aiStrategy)));
    // The single game model, built with the shared random source; aiGame adapts it for the
    // presenter, controller, HUD, resolver and stage, and the input handler's cell helper reads it
    // directly.
    final Provider<LinesGame> linesGame = scoped(new AiControllerFactory(appContext,
        new TileFactory(gameModule, new ShuffledPieceSpawnerFactory(gameConfig)),
        difficultyStore, gameConfig, randomSource, chanceRoll, luckyPicker));
    final Provider<AiGame> aiGame = new ModelAdapterFactory(gameModule, linesGame);
    // Scoped, so the stage and the turn finisher's board, which LinesBoardFactory takes from here,
    // share one resolver.
    final Provider<LinesMoveResolver> resolver = scoped(new LinesMoveResolverProvider(appContext, aiGame));

    // The board and its view
    final Provider<Measurer<LinesPieceType>> measurer = (Provider) new MeasurerFactory(gameModule);
    final Provider<BoardActor.SizeHolder> sizeHolder = new SizeHolderFactory(gameModule);
    // The cell mapper handed in is dimension::get, so every use of the mapper asks the unscoped
    // dimension provider again.
    final Provider<BoardOrientation> orientation = new BoardOrientationFactory(new AudioFactory(gameModule, aiStrategy),
        () -> (CellMapper<Cell, Dimension>) dimension::get, new StatsFactory(gameModule));
    // Built right away, unlike most objects here, and the typed images and the HUD dependencies
    // both take this one object.
    final PieceTypeFactory textureNames = new PieceTypeFactory(gameModule, PieceTextureNameResolverProvider.create());
    final Provider<TypedImage.Factory<LinesPieceType>> typedImages = new TypedImageFactoryProvider<>(textureNames, assets, appContext);
    final Provider<BoardActor.BoardActorFactory<LinesPieceType>> boardActors = new BoardFactory<>(appContext,
        new TileBoardDependenciesFactory<>(typedImages, orientation, sizeHolder, measurer), orientation,
        new MoveCodecFactory(appModule), assets, GameInfo::new, sizeHolder,
        new ImageBoardDependenciesFactory(appContext, assets, sizeHolder), measurer, new TimerFactory(gameModule),
        eventBus, () -> new AnimationConfig(() -> Color.WHITE, () -> Color.GOLD), preferences);
    final Provider<BaseBoardScreen.Factory<LinesPieceType, Cell, Dimension>> boards = new SceneFactory(gameModule, boardActors);
    // One bus of board screens shared by the presenter, controller and stage, so a screen
    // registered there reaches each subscriber.
    final Provider<ComponentBus<BaseBoardScreen<LinesPieceType, Cell, Dimension>>> boardBus = scoped(new DefaultFactory(gameModule));
    // The order does not matter: ComponentBus hands the stage both to subscribers present at
    // register and to any that subscribe later.
    final Provider<ComponentBus<BoardPresenter>> presenterBus = scoped(new DefaultCollectionFactory(subModule));
    // One presenter: the stage gets it directly, and through AnimatableFactory the input handler
    // gets the same object as its Animatable.
    final Provider<LinesBoardPresenter> presenter = scoped(() -> new LinesBoardPresenter(appContext.get(), assets.get(),
        boardBus.get(), eventBus.get(), aiGame.get(), measurer.get(), animationSettings.get()));
    // The nested lambdas put off aiGame.get().getBoard() until the middle lambda runs, so the
    // board is looked up then and not while wiring.
    final Provider<LinesController> controller = scoped(new LinesControllerFactory(boardBus, eventBus,
        () -> () -> aiGame.get().getBoard()::getMoveOrder));
    final Provider<GameBoardHudDependencies> hudDependencies = new GameBoardHudDependencies_Factory(appContext, assets, textureNames, skin, aiGame, gameConfig,
        presenterBus, viewContext, new RulesFactory(gameModule), eventBus, difficultyStore, aiStrategy);
    final Provider<BoardViewFactory> hudFactory = new ViewportRuleFactory(gameModule,
        new GameBoardHudFactory_Factory(hudDependencies));

    // The screens and the stage
    final Provider<Viewport> viewport = scoped(() -> new FitViewport(720, 1280));
    final LayoutMetricsFactory layoutMetrics = new LayoutMetricsFactory(gameModule);
    final DefaultSettingsFactory defaultSettings = new DefaultSettingsFactory(gameModule);
    // The tutorial gets the same random source, chance roll and lucky-ball picker providers as the
    // game.
    final Provider<TutorialTable.Dependencies> tutorialDependencies = new DependenciesFactory(appContext, randomSource,
        eventBus, assets, measurer, animationSettings, luckyPicker, chanceRoll);
    // The store-page opener makes a new link opener on each openStorePage call and opens
    // STORE_PAGE through it.
    final Provider<SettingsComponents> menuArgs = new SettingsComponentsFactory(viewContext, skin, new StoreFactory(new CoreModule()),
        new StartupActionFactory(eventBus, () -> (b.StorePageOpener) () -> ((LinkOpener) new UrlLinkOpenerFactory(appContext).get()).openUrl(STORE_PAGE)),
        new PlayerModeFactory(subModule), MenuScreen.MenuOptions::new,
        new BoardSettingsFactory(gameModule, new TutorialFactoryProvider(viewContext, skin, dimension, boards,
            tutorialDependencies, layoutMetrics)));
    final Provider<MainScreenArgs> mainArgs = new MainScreenArgsProvider(skin, dimension, sizeHolder,
        layoutMetrics, new LayoutFactory(gameModule, com.rensalix.screens.DefaultLayoutProvider.getProvider()),
        new MainOptionsFactory(gameModule), new ThemeControllerProvider(eventBus, new ViewModelFactory(appModule,
            () -> new ThemeModel(store.get()))));
    final Provider<ScreenFactoryApi> screenFactory = new ViewAdapterFactory(gameModule, new MainScreenDepsProvider(viewContext, skin,
        defaultSettings, new AIDifficultyFactory(gameModule,
            com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator::new)));
    final Provider<SplashDeps> splashDeps = new SplashDepsProvider(appContext, assets);
    // Not scoped: each get, including each getAppSettings call, makes a new AppSettings, while the
    // scoped back-press handler keeps the one it got when first built.
    appSettings = () -> new AppSettings(false);
    backPressHandler = scoped(new BackPressHandlerFactory(appSettings));

    // The one-element array lets the turn controller and input handler lambdas, made before the
    // stage, read stage[0] when they run; a call before stage[0] is set below would throw
    // NullPointerException.
    final Provider<GameStage>[] stage = new Provider[1];
    // One bus of turn states, given to both the turn finisher and the stage.
    final Provider<ComponentBus<TurnState>> turnStates = scoped(new DefaultListFactory(subModule));
    // Each Services the lambda makes gets a new GameSettings(true), a logger tagged with
    // TurnFinisher, and the one scoped store passed twice.
    final Provider<TurnFinisher<LinesPieceType, Cell, Dimension, LinesPieceMove>> turnFinisher = new TurnFinisherFactory<>(
        new LinesBoardFactory(gameModule, resolver), () -> new TurnController<>(() -> stage[0].get()),
        () -> new Services(aiStrategy.get(), new GameSettings(true), appContext.get().getLogger(TurnFinisher.class),
            store.get(), store.get()), turnStates, eventBus, aiStrategy);
    // Scoped; its selection logic reads the game's cell helper, takes the controller through
    // CellScorerFactory, and reaches the stage only through stage[0] when it runs.
    final Provider<TileInputHandler<Cell>> inputHandler = scoped(new CellGraphFactory(gameModule,
        new SelectionInputHandlerProvider<>(new CellStrategyFactory(gameModule,
            () -> new CellStrategySource((CellHelper<Cell>) new CellHelperFactory(gameModule, linesGame).get())),
            new CellScorerFactory(gameModule, controller), () -> stage[0].get(), new AnimatableFactory(gameModule, presenter))));
    // Builds the stage on first get from the same scoped presenter, controller, resolver, board
    // bus and turn-state bus; inputHandler and turnFinisher go in as providers rather than as
    // built objects.
    stage[0] = scoped(() -> {
      final GameStage gameStage = new GameStage(analyticsTracker.get(), viewport.get(), mainArgs.get(), menuArgs.get(),
          screenFactory.get(), splashDeps.get(), (SplashConfig) new SplashImageFactory(subModule).get(),
          (JsonCodec) new RendererFactory(appModule, JsonSource::new).get(), hudFactory.get(), boards.get(),
          boardBus.get(), inputHandler, aiGame.get(), resolver.get(), presenter.get(), controller.get(), turnFinisher,
          turnStates.get(), new PieceMoveListFactory(gameModule, new LinesMoveCodecProvider(gameConfig)).get(),
          (c.StateCodec) new TokenFactory(gameModule).get(), store.get(), defaultSettings,
          aiStrategy.get(), eventBus.get(), (ErrorHandler) new ExceptionLoggerFactory(eventBus).get(),
          backPressHandler.get());
      // The HUD's taps reach the stage through this bus.
      presenterBus.get().register(gameStage);
      return gameStage;
    });
    // The GameEngine is scoped, so repeated getApplication calls reach the one engine, which is
    // handed the stage provider rather than the stage.
    application = new com.rensalix.di2.ApplicationFactory<LinesPieceType, LinesPieceMove, AiDecision>(gameModule,
        scoped(() -> new GameEngine<>(stage[0])));
  }

  // The only way to build a component, as the constructor is private.
  public static LinesComponent create(AppModule2 appModule2) {
    return new LinesComponent(appModule2);
  }

  // Wraps a provider in Dagger's DoubleCheck: the first get runs the wrapped provider under a
  // lock, and every later get returns that same object.
  private static <T> Provider<T> scoped(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  @Override
  public ApplicationAdapter getApplication() {
    return application.get();
  }

  @Override
  public EventBus<ErrorEventType> getEventBus() {
    return eventBus.get();
  }

  // Each call makes a new GameModule and SideSetFactory, so unlike the scoped getters, this result
  // is not kept.
  @Override
  public com.rensalix.sides.SideSet getSideSet() {
    return (com.rensalix.sides.SideSet) new SideSetFactory(new GameModule()).get();
  }

  @Override
  public com.rensalix.games.GameServices getGameServices() {
    // A new GameServices on each call, outside the graph built in the constructor.
    return new com.rensalix.games.GameServices();
  }

  @Override
  public com.rensalix.app.Audio getAudio() {
    return new com.rensalix.app.Audio();
  }

  @Override
  public BackPressHandler getBackPressHandler() {
    return backPressHandler.get();
  }

  @Override
  public AnimationSettings getAnimationSettings() {
    // Not kept: each call rebuilds the settings from the preferences.
    return animationSettings.get();
  }

  @Override
  public AppSettings getAppSettings() {
    return appSettings.get();
  }

  @Override
  public AnalyticsTracker getAnalyticsTracker() {
    // The same scoped tracker that feeds the event bus listener.
    return analyticsTracker.get();
  }

  @Override
  public com.rensalix.sound.SoundPlayer getSound() {
    return new com.rensalix.sound.SoundPlayer();
  }
}
