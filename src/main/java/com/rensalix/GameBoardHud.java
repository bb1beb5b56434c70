/*
 * Builds the in-game HUD: a score panel with the upcoming pieces, a grown-piece counter, a score
 * counter and a difficulty label, plus a dark overlay and a Game Over label placed on the host
 * screen. GameBoardHudFactory constructs it from GameBoardHudDependencies, and setBoard then
 * attaches it to a BaseBoardScreen, whose cell width sets the piece size at layout. refresh copies
 * the counts, the score and the next colours from the AiGame. It also compares the score with the
 * stored best for the session's difficulty, highlighting the score and posting a
 * ThresholdExceededEvent when the score crosses that best. onStateChanged shows the overlay and
 * label at game over, and detach hides them.
 */
package com.rensalix;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Strings;
import com.rensalix.ac.motion.AxisSpec;
import com.rensalix.ac.motion.TwoAxisLayout;
import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.board3.BoardView;
import com.rensalix.board3.BoardViewFactory;
import com.rensalix.board3.Index;
import com.rensalix.color.ColorScheme;
import com.rensalix.color.ColorUtils;
import com.rensalix.color.TimerUtil;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventType;
import com.rensalix.event.ThresholdExceededEvent;
import com.rensalix.ad.b.banner.GameConfig;
import com.rensalix.ad.ai.AiGame;
import com.rensalix.ad.ai.DifficultyStore;
import com.rensalix.geometry.Bounds;
import com.rensalix.geometry.Point;
import com.rensalix.geometry.Size;
import com.rensalix.assets.AssetLoader;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.s.session.AiStrategy;
import com.rensalix.skin.SkinProvider;
import com.rensalix.a.inject.TextureNameResolver;
import com.rensalix.outcome.TurnOutcome;
import com.rensalix.ui.layout.ActorPlacement;
import com.rensalix.ui.layout.PieceMover;
import com.rensalix.ui.listeners.ClickListeners;
import com.rensalix.ui.view.ActorView;
import com.rensalix.view.effects.ColorAction;
import com.rensalix.ab.a.collections.ListUtils;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.view.ViewContext;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * setBoard must run before any panel layout, because the piece size reads the host's cell width.
 * It must also run before game over if the Game Over label is to appear.
 */
@AutoFactory
public final class GameBoardHud implements BoardView {

    /**
     * Light grey at alpha 100 of 255, so the top overlay stays translucent over whatever lies
     * behind the panel.
     */
    private static final int LIGHT_OVERLAY_COLOR = TimerUtil.argb(100, 244, 244, 244);
    private static final int DARK_TEXT_COLOR = TimerUtil.rgb(50, 65, 73);
    /**
     * Read from ColorScheme once, when the class is initialised; the score takes this colour while
     * it beats the stored best.
     */
    private static final int HIGHLIGHT_COLOR = ColorScheme.getHighlight();
    /**
     * Same value as DARK_TEXT_COLOR, so the difficulty label and the counters share one colour.
     */
    private static final int SUBTLE_TEXT_COLOR = DARK_TEXT_COLOR;

    /**
     * Its index field is read as an ARGB colour each time the Game Over label is built.
     */
    private final Index gameOverTextColor;
    private final AiGame gameState;
    private final AiStrategy gameSession;
    private final ScorePanel panel;
    private final EventBus<ErrorEventType> eventBus;
    private final DifficultyStore bestScores;
    private final Actor overlay;
    private final ViewContext viewContext;
    private final SkinProvider labelFactory;
    /**
     * Null until setBoard runs; the piece-size provider and onStateChanged both read it.
     */
    private BaseBoardScreen<?, ?, ?> host;
    private Label gameOverLabel;
    /**
     * True while the last refresh had the score above the stored best. It makes the
     * ThresholdExceededEvent fire once per crossing rather than on every refresh.
     */
    private boolean aboveThreshold;

    /**
     * The factory passes arguments by position, so keep that order in step with
     * GameBoardHudFactory.create.
     */
    public GameBoardHud(@Provided AppContext appContext,
                        @Provided AssetManager assets,
                        @Provided TextureNameResolver<LinesPieceType> textureNames,
                        @Provided SkinProvider labelFactory,
                        @Provided AiGame game,
                        @Provided GameConfig config,
                        @Provided ComponentBus<BoardPresenter> presenterBus,
                        @Provided ViewContext viewContext,
                        @Provided Index gameOverTextColor,
                        @Provided EventBus<ErrorEventType> eventBus,
                        @Provided DifficultyStore bestScores,
                        @Provided AiStrategy session) {
        gameState = game;
        this.gameOverTextColor = gameOverTextColor;
        this.bestScores = bestScores;
        gameSession = session;
        this.eventBus = eventBus;
        // The reset action becomes the panel's sixth argument, which the panel binds to the
        // invisible target over the difficulty label. The difficulty runnable is the seventh
        // argument and is bound to the hit area over the score counter.
        Runnable resetAction = ResetRunnable.create(eventBus, presenterBus);
        // Piece size is three quarters of the host's cell width, read on every layout. For example,
        // a cell width of 40 gives 30 per piece and a spacing of 30 * 1.3 = 39.
        panel = new ScorePanel(appContext.getLogger(getClass()), textureNames, assets, labelFactory,
                config.ballsPerMove, resetAction, DifficultyRunnable.create(presenterBus, session),
                () -> host.getCellSize().width * 0.75f);
        this.viewContext = viewContext;
        this.labelFactory = labelFactory;
        // A 60% black layer that dims the whole host at game over; setBoard adds it to the screen,
        // and it stays hidden until game over.
        overlay = new ColorAction(0f, ColorUtils.withAlpha(Color.BLACK, 0.6f));
        overlay.setVisible(false);
        // Only BOARD_RESIZED events matter here. Each one re-runs panel layout, which reads the
        // host's cell size, so it relies on setBoard having run.
        eventBus.subscribe(event -> {
            if (event.getType() == EventType.BOARD_RESIZED) {
                panel.layout();
            }
        });
    }

    @Override
    public final ActorView getBoard() {
        // The panel's root is the actor the host places as this board view.
        return panel.root;
    }

    @Override
    public final void setBoard(BaseBoardScreen<?, ?, ?> screen) {
        // The overlay goes onto the host, not the panel root, so at game over it can cover the
        // whole screen; its size is set to the host's size only at that point.
        host = screen;
        screen.addActor(overlay);
        overlay.setPosition(0f, 0f);
        // Keep the overlay above the actors already on the screen
        overlay.toFront();
    }

    @Override
    public final void detach() {
        // Hides and removes what game over added; the overlay itself stays on the host screen,
        // ready for the next game over.
        overlay.setVisible(false);
        if (gameOverLabel != null) {
            gameOverLabel.remove();
        }
    }

    @Override
    public final void setDifficulty(final AIDifficulty newDifficulty) {
        // Shows the star description of the given level, replacing the EXPERT text the label
        // starts with.
        panel.difficultyLabel.setText(newDifficulty.getStarDescription());
    }

    @Override
    public final void onStateChanged(final TurnOutcome outcome) {
        // Outcomes that are not game over are ignored, so nothing is cleared here; detach does
        // that.
        if (outcome.isGameOver()) {
            String gameOverText = viewContext.translate("board_common", "Game Over!");
            overlay.setVisible(true);
            overlay.toFront();
            // Removing the previous label first keeps a single Game Over label on screen when game
            // over is reported more than once.
            if (gameOverLabel != null) {
                gameOverLabel.remove();
            }
            // Copied to a local so the label's colour supplier keeps the colour as it was at this
            // game over, even if the Index changes later.
            int textColor = gameOverTextColor.index;
            gameOverLabel = labelFactory.createLabel(gameOverText, labelFactory.styles.getDefaultLabelStyle(),
                    () -> ColorUtils.fromArgb(textColor));

            // Without a host, the label is built but never shown, and the overlay is marked
            // visible without being resized.
            if (host != null) {
                host.addActor(gameOverLabel);
                if (host != null) {
                    overlay.setSize(host.getWidth(), host.getHeight());
                    if (gameOverLabel != null) {
                        // The label is centred on the host's midpoint; for an 800 by 600 host that
                        // is (400, 300).
                        ActorPlacement.centerActor(gameOverLabel, host.getWidth() / 2f, host.getHeight() / 2f);
                    }
                }
                // The overlay was brought to the front before the label was added, so raising the
                // label last keeps it above the dark layer.
                gameOverLabel.toFront();
            }
        }
    }

    @Override
    public final void refresh() {
        // The left counter shows the grown count and the right counter shows the score.
        panel.leftCounter.setValue(gameState.getGrownCount());
        ScoreCounter counter = panel.rightCounter;
        counter.setValue(gameState.getScore());
        final AIDifficulty difficulty = gameSession.getSession().settings.getDifficulty();
        // The best score stored for the current difficulty; null means none is stored, and that
        // counts as beaten.
        Long maxScore = bestScores.getThreshold(difficulty);
        // Strictly greater: with a best of 500, a score of 500 stays dark and 501 turns
        // highlighted. Falling back to or below the best clears aboveThreshold, so the next
        // crossing posts the event again.
        if (maxScore == null || gameState.getScore() > maxScore) {
            if (!aboveThreshold) {
                // Posted only on the refresh where the score first goes above the best, not on the
                // refreshes after it.
                eventBus.post(new ThresholdExceededEvent());
            }
            aboveThreshold = true;
            counter.setColor(HIGHLIGHT_COLOR);
        } else {
            aboveThreshold = false;
            counter.setColor(DARK_TEXT_COLOR);
        }
        // nextColors must hold at least as many colours as there are preview slots, or get(i)
        // throws; any extra colours are not shown.
        List<LinesPieceColor> nextColors = gameState.getNextColors();
        int slotCount = panel.pieces.size();
        for (int i = 0; i < slotCount; i++) {
            Image piece = panel.pieces.get(i);
            // Each refresh looks up every slot's small texture through the asset loader, replacing
            // the green grown texture the pieces start with.
            final Texture texture = panel.loadTexture(panel.logger,
                    LinesPieceType.smallTypeFromColor(nextColors.get(i)));
            PieceMover.setTexture(piece, texture);
        }
    }

    /**
     * Owns the actors under root and positions them in layout; GameBoardHud reads its counters,
     * label, pieces and dimmed flag directly.
     */
    static final class ScorePanel {

        final ActorView root;
        private final TextureNameResolver<LinesPieceType> pieceTypeMapper;
        private final AssetManager assetManager;
        /**
         * Called on every layout, so the pieces follow the host's current cell size.
         */
        private final Provider<Float> unitSize;
        final AppLogger logger;
        /**
         * One Image per upcoming piece, placed left to right by index in layout; refresh fills
         * them by index from the next colours.
         */
        final List<Image> pieces;
        /**
         * False at the start; every piece's click listener flips it through DimToggleRunnable, so
         * all pieces dim and undim together.
         */
        boolean dimmed;
        /**
         * A full-size translucent band behind everything else on the panel.
         */
        private final Actor topOverlay;
        /**
         * A background-coloured patch that layout sizes to span the row of pieces.
         */
        private final Actor bottomOverlay;
        final Label difficultyLabel;
        private final Actor clickTarget;
        /**
         * An invisible tap area that layout fits over the right counter.
         */
        private final Actor hitArea;
        final ScoreCounter leftCounter;
        final ScoreCounter rightCounter;

        /**
         * Panel with the upcoming pieces and score counters.
         *
         * @param logger          logger used when loading assets
         * @param pieceTypeMapper mapper from piece type to asset names
         * @param assets          asset manager for requesting assets
         * @param labelFactory    used to build the labels on the panel
         * @param maxPieces       number of pieces shown on the panel
         * @param onDifficultyClick runnable to execute when tapping on difficultyLabel
         * @param onScoreClick    runnable to execute when tapping on the right counter
         * @param unitSize        size of each piece on panel
         */
        private ScorePanel(final AppLogger logger,
                           final TextureNameResolver<LinesPieceType> pieceTypeMapper,
                           final AssetManager assets,
                           final SkinProvider labelFactory,
                           final int maxPieces,
                           final Runnable onDifficultyClick,
                           final Runnable onScoreClick,
                           final Provider<Float> unitSize) {
            this.root = new ActorView();
            this.logger = logger;
            this.pieceTypeMapper = pieceTypeMapper;
            this.assetManager = assets;
            this.unitSize = unitSize;
            // One font is shared by both counters.
            final BitmapFont largeFont = AssetLoader.load(
                    logger, assets, "digital7.fnt", BitmapFont.class);
            topOverlay = new ColorAction(0f, ColorUtils.fromArgb(LIGHT_OVERLAY_COLOR));
            bottomOverlay = new ColorAction(0f, ColorUtils.fromArgb(ColorScheme.getBackground()));
            // Added first, so both overlays lie behind the labels and the pieces.
            root.addActor(topOverlay);
            root.addActor(bottomOverlay);
            final Color textColor = ColorUtils.fromArgb(DARK_TEXT_COLOR);
            // Starts with the EXPERT description until setDifficulty supplies the session's level.
            this.difficultyLabel = labelFactory.createLabel(AIDifficulty.EXPERT.getStarDescription(),
                    labelFactory.styles.getLabelStyle(), () -> ColorUtils.fromArgb(SUBTLE_TEXT_COLOR));
            // Invisible actor that layout fits around the difficulty label; it carries the
            // onDifficultyClick listener.
            this.clickTarget = new Actor();
            root.addActor(difficultyLabel);
            root.addActor(clickTarget);
            clickTarget.addListener(ClickListeners.create(onDifficultyClick));
            pieces = new ArrayList<>();
            Image piece;
            // Loaded once and shared by every preview until refresh sets a texture for each
            // colour.
            final Texture greenGrown = loadTexture(logger, LinesPieceType.GREEN_GROWN);
            for (int i = 0; i < maxPieces; i++) {
                piece = new Image(greenGrown);
                root.addActor(piece);
                // Each piece gets its own listener, but all of them toggle the same panel, so
                // tapping any piece dims or restores the whole row.
                piece.addListener(ClickListeners.create(DimToggleRunnable.create(ScorePanel.this)));
                pieces.add(piece);
            }
            // A two-digit row for the grown count; the score counter below gets six digits.
            this.leftCounter = new ScoreCounter(labelFactory, largeFont, textColor, root,
                    2);
            this.rightCounter = new ScoreCounter(labelFactory, largeFont, textColor, root,
                    6);
            // The score labels ignore taps, and hitArea, added after them and so above them,
            // receives the taps instead.
            rightCounter.valueLabel.setTouchable(Touchable.disabled);
            rightCounter.shadowLabel.setTouchable(Touchable.disabled);
            hitArea = new Actor();
            root.addActor(hitArea);
            hitArea.addListener(ClickListeners.create(onScoreClick));
            // Layout reruns whenever root lays out, as well as on the BOARD_RESIZED events the HUD
            // forwards.
            root.onLayout(this::layout);
        }

        final Texture loadTexture(final AppLogger logger,
                                  final LinesPieceType pieceType) {
            // Resolves the asset name for the type, then loads it through the shared asset
            // manager, logging with the logger passed in.
            return AssetLoader.load(logger, assetManager, pieceTypeMapper.resolve(pieceType),
                    Texture.class);
        }

        final void layout() {
            // Every position below is computed within the root's current size.
            Size boundsSize = ActorPlacement.getSize(root);
            ActorPlacement.setActorSize(topOverlay, boundsSize);
            ActorPlacement.centerActorAt(topOverlay, new TwoAxisLayout(ActorPlacement.getSize(topOverlay),
                    AxisSpec.horizontal(),
                    boundsSize,
                    AxisSpec.vertical()).center());
            // Both counters anchor on their row of eights, which has a fixed size, so the layout
            // does not shift as the digits change; this one sits 20 in from the start edge.
            leftCounter.setPosition(new TwoAxisLayout(ActorPlacement.getSize(leftCounter.shadowLabel),
                    AxisSpec.horizontal(),
                    boundsSize,
                    AxisSpec.vertical()).startPoint(20f));
            // Placed 20 in from the end edge, mirroring the left counter.
            rightCounter.setPosition(new TwoAxisLayout(ActorPlacement.getSize(rightCounter.shadowLabel),
                    AxisSpec.horizontal(),
                    boundsSize,
                    AxisSpec.vertical()).endPoint(20f));
            // Must follow the counter's positioning so the tap area matches where the eights now
            // are.
            ActorPlacement.fitAround(hitArea, rightCounter.shadowLabel);
            ActorPlacement.centerActorAt(difficultyLabel, new TwoAxisLayout(
                    ActorPlacement.getSize(difficultyLabel),
                    AxisSpec.horizontal(),
                    boundsSize,
                    AxisSpec.vertical()).startPoint(110f));
            // Runs after the label is placed, for the same reason as the score hit area.
            ActorPlacement.fitAround(clickTarget, difficultyLabel);
            // Layout needs at least one piece; with none, the bounds step below throws on
            // pieces.get(0).
            final int pieceCount = pieces.size();
            // Piece i is offset from the centre by (i - midIndex) spacings. With 3 pieces of 30
            // and a spacing of 39, midIndex is 1 and the offsets are -39, 0 and 39, a centred row.
            // With 4 pieces, midIndex is 2 and the offsets run from -78 to 39, so the row leans
            // half a spacing left.
            final int midIndex = pieceCount / 2;
            final float pieceSpacing = unitSize.get() * 1.3f;
            for (int i = 0; i < pieceCount; i++) {
                Image piece = pieces.get(i);
                // Reads the provider again for each piece; every read gives the same size while
                // the host's cell width stays the same.
                float size = unitSize.get();
                ActorPlacement.setActorSize(piece, Size.of(size, size));
                final TwoAxisLayout pieceLayout = new TwoAxisLayout(ActorPlacement.getSize(piece),
                        AxisSpec.horizontal(),
                        boundsSize,
                        AxisSpec.vertical());
                ActorPlacement.centerActorAt(piece,
                        Point.of(pieceLayout.x.resolveCentered((i - midIndex) * pieceSpacing),
                                pieceLayout.y.resolveCentered(0f)));
            }

            // Compute and adjust size of "bottomOverlay" so it covers all pieces.
            final Bounds firstBounds =
                    ActorPlacement.getBounds(pieces.get(0));
            final Bounds lastBounds =
                    ActorPlacement.getBounds(ListUtils.last(pieces));
            // The first and last pieces are the two ends of the row, so their union spans every
            // piece; 3 pieces of 30 spaced 39 apart give a width of 2 * 39 + 30 = 108.
            final Bounds bounds =
                    new Bounds(Point.of(Math.min(firstBounds.position.x,
                            lastBounds.position.x),
                            Math.min(firstBounds.position.y,
                                    lastBounds.position.y)),
                            Point.of(Math.max(firstBounds.getRight(), lastBounds.getRight()),
                                    Math.max(firstBounds.getTop(), lastBounds.getTop())));
            ActorPlacement.setActorSize(bottomOverlay, bounds.size);
            // The patch is centred in the panel, not on the pieces' own position.
            ActorPlacement.centerActorAt(bottomOverlay,
                    new TwoAxisLayout(ActorPlacement.getSize(bottomOverlay),
                            AxisSpec.horizontal(),
                            boundsSize,
                            AxisSpec.vertical()).center());
        }
    }

    /**
     * A number in the digital font over a faint row of eights as wide as its digits, both added to
     * root. The row keeps one size, so layout anchors on it; the number is right-aligned inside.
     */
    static final class ScoreCounter {

        /**
         * The number shown; setPosition sizes and places it to match shadowLabel.
         */
        final Label valueLabel;
        /**
         * A row of faint eights; its packed size fixes the counter's footprint.
         */
        final Label shadowLabel;

        ScoreCounter(final SkinProvider labelFactory,
                     final BitmapFont font,
                     final Color color,
                     final ActorView root,
                     final int digits) {
            final Label.LabelStyle style = new Label.LabelStyle(font, Color.WHITE);
            // Drawn at 10% of the given colour's alpha.
            shadowLabel = labelFactory.createLabel(Strings.repeat("8", digits), style,
                    () -> ColorUtils.scaleAlpha(color, 0.1f));
            // Scaled before packing, so the packed size is the width of all the eights at three
            // times scale.
            shadowLabel.setFontScale(3f);
            shadowLabel.pack();
            valueLabel = labelFactory.createLabel("0", style, () -> color);
            valueLabel.setFontScale(3f);
            // Right alignment keeps the last digit on the last eight; a score of 42 in a six-digit
            // row fills the two rightmost places.
            valueLabel.setAlignment(Align.right);
            root.addActor(shadowLabel);
            root.addActor(valueLabel);
        }

        final void setValue(final int value) {
            // Shows the plain decimal value, with no padding to the row's width.
            valueLabel.setText(Integer.toString(value));
        }

        final void setColor(final int argb) {
            // Only the number changes colour; the row of eights keeps its own.
            valueLabel.setColor(ColorUtils.fromArgb(argb));
        }

        /**
         * Centres the row of eights on the point and puts the number over it.
         */
        final void setPosition(final Point center) {
            // Depends on shadowLabel having been packed, since its size is copied to valueLabel.
            ActorPlacement.centerActorAt(shadowLabel, center);
            valueLabel.setBounds(shadowLabel.getX(), shadowLabel.getY(),
                    shadowLabel.getWidth(), shadowLabel.getHeight());
        }
    }

    /**
     * Builds a fresh HUD on each create, calling every provider at that moment; the viewport
     * argument is not used.
     */
    public static final class GameBoardHudFactory implements BoardViewFactory {

        private final GameBoardHudDependencies providers;

        public GameBoardHudFactory(GameBoardHudDependencies providers) {
            this.providers = providers;
        }

        @Override
        public final BoardView create(final Viewport viewport) {
            final GameBoardHudDependencies providers = this.providers;
            // The arguments follow the constructor's order exactly; see the note there.
            return new GameBoardHud(providers.appContextProvider.get(),
                    providers.assetsProvider.get(),
                    providers.textureNamesProvider.get(),
                    providers.labelFactoryProvider.get(),
                    providers.gameProvider.get(),
                    providers.configProvider.get(),
                    providers.presenterBusProvider.get(),
                    providers.viewContextProvider.get(),
                    providers.gameOverTextColorProvider.get(),
                    providers.eventBusProvider.get(),
                    providers.bestScoresProvider.get(),
                    providers.sessionProvider.get());
        }
    }
}
