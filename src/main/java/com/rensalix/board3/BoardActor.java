/*
 * Draws a game board as a scene2d group stacked, bottom to top, from a grid group, an optional
 * highlight frame, a background that is a texture or a per-cell tile layer, the piece layer and an
 * optional overlay. The nested factory builds each board from shared dependencies and seeds tile
 * values from the count of input.owner when one is set. A TileMapper, rebuilt on every size or
 * dimension change, converts between cells and pixels. Piece images are kept by cell and by
 * placement number. setBoard and setState rebuild them all, while the spawn, reset and action
 * helpers change single pieces during animations.
 */
package com.rensalix.board3;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.common.base.Objects;
import com.rensalix.animation.Animation;
import com.rensalix.animation.Animations;
import com.rensalix.animation.Sequence;
import com.rensalix.assets.AssetLoader;
import com.rensalix.board2.BoardState;
import com.rensalix.board2.GameInfo;
import com.rensalix.board2.PieceInfo;
import com.rensalix.cellgrid.CellMap;
import com.rensalix.color.ColorUtils;
import com.rensalix.events.BoardChangedSignal;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.geometry.Point;
import com.rensalix.geometry.Size;
import com.rensalix.geometry.TileMapper;
import com.rensalix.grid.GridPoint;
import com.rensalix.logging.AppLogger;
import com.rensalix.app.AppContext;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.piece.CellPiece;
import com.rensalix.piece.PieceType;
import com.rensalix.prefs.Preferences;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.a.inject.TypedImage;
import com.rensalix.codec.CodecHelperApi;
import com.rensalix.view.effects.AnimationConfig;
import com.rensalix.view.effects.ColorAction;
import com.rensalix.view.effects.PulseAction;
import com.rensalix.view.layout.TileUpdater;
import com.rensalix.util.function.Supplier;

import java.util.Collections;

/**
 * Built only through BoardActorFactory.create, since the constructor is private; the type
 * parameter ties the piece board and its images to one kind of piece.
 */
public final class BoardActor<TYPE extends PieceType> extends BaseBoardScreen {

    /**
     * Shared dependencies; the effect suppliers in this package reach timing and orientation
     * through it.
     */
    public final BoardActorFactory<TYPE> context;
    /**
     * Replaced, not mutated, by updateViewport; read by coordinateOf, getCellSize and the
     * cell-to-screen helpers.
     */
    public TileMapper              viewport;
    /**
     * Current rows and columns; coordinateOf checks bounds against it and setDimension ignores an
     * equal value.
     */
    private Dimension              dimension;
    public final TileBoard<TYPE>   pieceBoard;
    /**
     * Either a texture Image or the same object as tileLayer, depending on whether the game names
     * a background texture.
     */
    private final Actor            baseImage;
    /**
     * Null when a background texture is used, which turns setPieceValue and the tile step of
     * setDimension into no-ops.
     */
    private final ImageBoard       tileLayer;
    /**
     * Set only when both a background texture and an overlay texture are named; drawn above the
     * pieces.
     */
    private final Actor            overlayImage;
    /**
     * Null when the highlight is inactive; otherwise drawn behind the background but sized larger
     * on every side, so it reaches past the board's edges.
     */
    private final Actor            highlightActor;
    private final Group            gridGroup;
    private final AppLogger        logger;

    @Override protected float getLeftOffset() {
        return 20 + getX();
    }

    /**
     * The frame's width on each side, taken from eventQueue.rows, and zero without a frame,
     * matching the bounds sizeChanged gives the highlight.
     */
    @Override protected float getHighlightOutset() {
        return highlightActor != null ? context.eventQueue.rows : 0;
    }

    @Override protected void sizeChanged() {
        gridGroup.setBounds(0, 0, getWidth(), getHeight());
        pieceBoard.setBounds(0, 0, getWidth(), getHeight());
        baseImage.setBounds(0, 0, getWidth(), getHeight());
        if (overlayImage != null) {
            overlayImage.setBounds(0, 0, getWidth(), getHeight());
        }
        if (highlightActor != null) {
            // Worked example: an outset of 4 on a 400 by 400 board gives highlight bounds of (-4,
            // -4, 408, 408).
            int outset = context.eventQueue.rows;
            highlightActor.setBounds(
                -outset,
                -outset,
                getWidth() + (outset * 2),
                getHeight() + (outset * 2));
        }
        // Rebuilt after the layers get their bounds and before the change signal, so listeners of
        // BoardChangedSignal read the new cell size.
        updateViewport();
        super.sizeChanged();
        context.signals.post(new BoardChangedSignal());
    }

    /**
     * Wraps the Dimension passed as TileMapper's second argument, next to the board's own
     * dimension and pixel size.
     */
    public static final class SizeHolder {

        public final Dimension size;

        public SizeHolder(Dimension size) {this.size = size;}
    }

    /**
     * Holds the dependencies every board shares; create is the only place a BoardActor is built.
     */
    public static final class BoardActorFactory<TYPE extends PieceType>
    implements
    BaseBoardScreen.Factory {

        /**
         * Supplies the logger for each board.
         */
        final AppContext registry;
        final TileBoard.TileBoardDependencies<TYPE> pieceConfig;
        public final BoardOrientation     board;
        public final CodecHelperApi       timing;
        final AssetManager                assets;
        /**
         * name selects a background texture, description an overlay texture, and owner the count
         * seeded into every tile.
         */
        final GameInfo                    input;
        final SizeHolder sizeHolder;
        final ImageBoard.ImageBoardDependencies layerConfig;
        private final
        Measurer<TYPE> pieceFactory;
        /**
         * Configures the highlight: active turns it on, locked picks the pulse over the plain
         * colour frame, rows gives the frame width, and columns and pieceId feed the colour frame.
         */
        final PieceInfo           eventQueue;
        final EventBus<ErrorEventType>   signals;
        final AnimationConfig tweens;
        private final          Preferences theme;

        @Override
        public BaseBoardScreen create(DimensionType size_) {
            // Throws ClassCastException for any other DimensionType.
            final Dimension dimension = (Dimension)size_;
            BoardActor<TYPE> self = new BoardActor<>(this, dimension);
            Countable model;
            // Without an owner the tiles keep their initial values; with one, every cell gets the
            // same count, and setPieceValue acts only when the board uses a tile layer.
            if ((model = input.owner) != null) {
                for (Cell cell : dimension) {
                    self.setPieceValue(cell, model.getCount());
                }
            }
            return self;
        }

        public BoardActorFactory(
            AppContext registry,
            TileBoard.TileBoardDependencies<TYPE> pieceConfig,
            BoardOrientation board,
            CodecHelperApi timing,
            AssetManager assets,
            GameInfo input,
            SizeHolder sizeHolder,
            ImageBoard.ImageBoardDependencies layerConfig,
            Measurer<TYPE> pieceFactory,
            PieceInfo eventQueue,
            EventBus<ErrorEventType> signals,
            AnimationConfig tweens,
            Preferences theme) {
            this.registry = registry;
            this.pieceConfig = pieceConfig;
            this.board = board;
            this.timing = timing;
            this.assets = assets;
            this.input = input;
            this.sizeHolder = sizeHolder;
            this.layerConfig = layerConfig;
            this.pieceFactory = pieceFactory;
            this.eventQueue = eventQueue;
            this.signals = signals;
            this.tweens = tweens;
            this.theme = theme;
        }
    }

    /**
     * Each final layer field is assigned on every branch below; layer order follows the addActor
     * calls, since scene2d draws later children on top.
     */
    private BoardActor(BoardActorFactory<TYPE> context, Dimension size_) {
        this.context = context;
        this.logger = context.registry.getLogger(getClass());
        this.dimension = size_;
        this.gridGroup = new Group();
        // Added first, so it is drawn beneath every other layer.
        addActor(gridGroup);

        // A named texture replaces the tile layer; without one, the ImageBoard serves as both
        // tileLayer and background.
        if (context.input.name != null) {
            Texture texture = AssetLoader.<Texture>load(
                logger,
                context.assets,
                context.input.name,
                Texture.class);
            this.baseImage = new Image(texture);
            this.tileLayer = null;
            if (context.input.description != null) {
                Texture overlay = AssetLoader.<Texture>load(
                    logger,
                    context.assets,
                    context.input.description,
                    Texture.class);
                this.overlayImage = new Image(overlay);
            }
            else {
                this.overlayImage = null;
            }
        }
        else {
            this.overlayImage = null;
            this.tileLayer = new ImageBoard(
                context.layerConfig,
                size_);
            this.baseImage = tileLayer;
        }

        // Added before the background, so the frame sits behind it and shows only where its larger
        // bounds reach past the board's edges.
        if (context.eventQueue.active) {
            if (context.eventQueue.locked) {
                AnimationConfig pulseConfig = context.tweens;
                PulseAction pulse =
                    new PulseAction(
                        pulseConfig.start.get(),
                        pulseConfig.end.get(),
                        context.eventQueue.rows);
                // The pulse starts stopped, at its reset state.
                pulse.playing = false;
                pulse.reset();
                this.highlightActor = pulse;
            }
            else {
                this.highlightActor =
                    new ColorAction(
                        context.eventQueue.columns,
                        ColorUtils.fromArgb(context.eventQueue.pieceId));
            }
            addActor(highlightActor);
        }
        else {
            this.highlightActor = null;
        }

        addActor(baseImage);
        this.pieceBoard = new TileBoard<>(context.pieceConfig, size_);
        addActor(pieceBoard);
        if (overlayImage != null) {
            addActor(overlayImage);
        }

        // Returning false leaves the touch unclaimed, so this listener gets no later drag or
        // release events for it and other listeners can still take it.
        addListener(new InputListener() {
            @Override public boolean touchDown(InputEvent event, float x, float y, int pointer,
            int button) {

                return false;
            }
        });
        // Built once here so viewport is set before the first resize; sizeChanged and setDimension
        // replace it.
        updateViewport();
    }

    private void updateViewport() {
        // The pixel size comes from the actor's current width and height.
        Size size = Size.of(getWidth(), getHeight());
        this.viewport = new TileMapper(dimension, context.sizeHolder.size, size);
    }

    @Override public void setDimension(DimensionType size_) {
        final Dimension newSize = (Dimension)size_;
        // Objects.equal treats two nulls as equal, and an equal dimension changes nothing.
        if (!Objects.equal(newSize, dimension)) {
            this.dimension = newSize;
            // The mapping is rebuilt first, so coordinateOf and the cell helpers use the new grid.
            updateViewport();
            if (this.tileLayer != null) {
                this.tileLayer.setDimension(newSize);
            }
            this.pieceBoard.setDimension(newSize);
        }
    }

    /**
     * Maps a point to the cell under it, or null when it falls outside the grid.
     */
    @Override public Coordinate coordinateOf(Point point) {
        TileMapper mapper = this.viewport;
        float x = point.x;
        float y = point.y;
        // A point at halfWidth, or at half the board's height, maps to index 0; e.g. 50 by 50
        // cells on 8 columns give halfWidth 200, and x = 260 gives column (260 - 200) / 50 = 1.2,
        // floored to 1.
        float halfWidth = mapper.cellSize.width * mapper.boardDimension.getNumberOfColumns() / 2.0f;
        GridPoint gp = GridPoint.of(
            (y - mapper.cellSize.height * mapper.boardDimension.getNumberOfRows() / 2.0f) / mapper.cellSize.height,
            (x - halfWidth) / mapper.cellSize.width);
        float idxU = gp.row;
        float idxV = gp.column;
        int idxX = (int)Math.floor(idxU);
        int idxY = (int)Math.floor(idxV);

        // Clamp to edges if very close
        final float EPSILON = 0.4f;
        // A position up to 0.4 cell past the last row or column snaps back onto it, and one up to
        // 0.4 before the first snaps to 0; e.g. with 8 rows, a row of 8.3 becomes 7 and -0.2
        // becomes 0, while 8.5 stays 8 and is rejected below.
        if (idxU >= dimension.getNumberOfRows() && idxU <= dimension.getNumberOfRows() + EPSILON) {
            idxX = dimension.getNumberOfRows() - 1;
        }
        else if (-EPSILON <= idxU && idxU <= 0) {
            idxX = 0;
        }
        if (idxV >= dimension.getNumberOfColumns() && idxV <= dimension.getNumberOfColumns()
                + EPSILON) {
            idxY = dimension.getNumberOfColumns() - 1;
        }
        else if (-EPSILON <= idxV && idxV <= 0) {
            idxY = 0;
        }

        Cell cell = Cell.of(idxX, idxY);
        Dimension bounds = this.dimension;
        // Anything still outside after clamping yields null rather than a cell.
        boolean inside = cell.getRow() >= 0 && cell.getRow() < bounds.getNumberOfRows()
                && cell.getColumn() >= 0 && cell.getColumn() < bounds.getNumberOfColumns();
        return inside ? cell : null;
    }

    @Override public Size getCellSize() {
        return this.viewport.cellSize;
    }

    /**
     * Uses the current viewport; PieceResetRunnable and PulseSupplier pass cells already converted
     * with toModelCell.
     */
    public Point cellToScreen(Cell cell) {
        return viewport.cellPosition(cell);
    }

    public Point gridToScreen(GridPoint p) {
        return viewport.cellCenter(p.row, p.column);
    }

    /**
     * Returns the step, not its effect: the image is only built and registered when the animation
     * runs the spawn runnable, and the text names the step.
     */
    public Animation spawnPiece(CellPiece<TYPE, Cell> p) {
        int pieceId = p.pieceId;
        TYPE value = p.type;
        return
            Animations.action(
                PieceSpawnRunnable.create(this, p.cell, value, pieceId),
                "New piece for type " + value + " pieceId " + pieceId);
    }

    public Animation resetPiece(int pieceId, Cell cell) {
        // The image is looked up now, not when the step runs; if no piece has this id, the reset
        // does nothing.
        TypedImage<TYPE> image = pieceBoard.getPiece(pieceId);
        return Animations.action(PieceResetRunnable.create(this, image, cell), "Reset for "
                + pieceId);
    }

    /**
     * Spawns the piece's image, then grows it from nothing to full size.
     */
    public Animation createPieceAnimation(CellPiece<TYPE, Cell> p) {
        // The grow step fetches the image through a supplier because the spawn step has not
        // created it yet when this sequence is built; it scales from 0 to 1 over the scaled 0.2
        // seconds.
        return spawnPiece(p).then(Sequence.create(
            () -> pieceBoard.getPiece(p.pieceId),
            () -> Actions.sequence(Actions.scaleTo(0, 0), Actions.scaleTo(1, 1, context.timing.scaled(0.2f))),
            "Appear " + p.pieceId));
    }

    /**
     * The image of the piece with this placement number, or null; the target of its fade or shrink.
     */
    public TypedImage<TYPE> fadeTarget(int pieceId) {
        return pieceBoard.getPiece(pieceId);
    }

    /**
     * The image of the piece with this placement number, or null; the target of its growth.
     */
    public TypedImage<TYPE> scaleTarget(int pieceId) {
        return pieceBoard.getPiece(pieceId);
    }

    /**
     * The image of the piece with this placement number, or null; the target of its moves.
     */
    public TypedImage<TYPE> moveTarget(int pieceId) {
        return pieceBoard.getPiece(pieceId);
    }

    /**
     * The actor that runs the step adding a score label. The labels go on the piece board.
     */
    public Actor labelTarget() {
        return this;
    }

    /**
     * The actor that runs ripple steps. Not the piece board, whose actions setState clears.
     */
    public Actor rippleTarget() {
        return this;
    }

    /**
     * The actor that runs waiting steps. Not the piece board, whose actions setState clears.
     */
    public Actor waitTarget() {
        return this;
    }

    public Action waitAction(float seconds) {
        // Seconds pass through timing.scaled, so board delays follow the same scale as the
        // effects.
        return Actions.delay(context.timing.scaled(seconds));
    }

    /**
     * Both values are read now: a jump to the first scale, then a 0.2 second change to the second.
     */
    public Action createScaleEffect(Supplier<Double> from, Supplier<Double> to) {
        // E.g. from 1.0 and to 1.5 snap the actor to scale 1, then grow it to 1.5.
        float start = from.get().floatValue();
        float end = to.get().floatValue();
        return Actions.sequence(Actions.scaleTo(start, start), Actions.scaleTo(end, end, context.timing.scaled(0.2f)));
    }

    /**
     * A growing piece starts at its own size.
     */
    public static double getOriginalScaleFactor(double ratio) {
        return 1.0;
    }

    /**
     * A growing piece ends at the grown size, ratio times its own; setBoard later rebuilds it as a
     * grown piece at scale 1.
     */
    public static double getTargetScaleFactor(double ratio) {
        return ratio;
    }

    /**
     * Takes the piece's image off the board, out of the id map and its layout slot, and returns it,
     * or null when no piece has this placement number.
     */
    public TypedImage<TYPE> prepareRemovingPiece(int pieceId) {
        TypedImage<TYPE> image = pieceBoard.pieces.remove(pieceId);
        if (image != null) {
            // The layout slot is found by searching its values, so neither the layout nor the id
            // map holds the removed image afterwards.
            int slot = pieceBoard.layout.values.indexOf(image);
            if (slot >= 0) {
                pieceBoard.layout.values.set(slot, null);
            }
            // remove detaches the image from its parent; the caller still holds it after it leaves
            // the stage tree.
            image.remove();
        }
        return image;
    }

    /**
     * An instant scale; it shrinks a cleared piece when fade effects are off.
     */
    public static Action instantScale(BoardActor<?> board, float scale) {
        return Actions.scaleTo(scale, scale);
    }

    /**
     * The image of the piece with this placement number, or null.
     */
    public static TypedImage<?> pieceImage(BoardActor<?> board, int pieceId) {
        return board.pieceBoard.getPiece(pieceId);
    }

    /**
     * A bounce that never ends: up and down by 12% of the cell height. resetPiece stops it.
     */
    public static Action bounceAction(BoardActor<?> board, Size cellSize) {
        // E.g. a 50 pixel cell height gives a 6 pixel rise and fall, each over the scaled 0.15
        // seconds.
        float height = cellSize.height * 0.12f;
        float duration = board.context.timing.scaled(0.15f);
        return Actions.forever(Actions.sequence(Actions.moveBy(0, height, duration), Actions.moveBy(0, -height, duration)));
    }

    public void setPieceValue(Cell cell, int value) {
        // Boards with a background texture have no tiles, so their values are ignored.
        if (this.tileLayer != null) {
            ImageBoard layer = this.tileLayer;
            // An unchanged value skips the texture refresh.
            if (layer.namer.getValue(cell) != value) {
                layer.namer.setValue(cell, value);
                TileUpdater.update(layer.images.get(cell), layer.getTexture(cell));
            }
        }
    }

    /**
     * Rebuilds every piece image from the board, keyed by placement number. Only piece images go;
     * score labels and bubbles on the piece board play on.
     */
    @Override public void setBoard(com.rensalix.board2.TileBoard board) {
        TileBoard<TYPE> pieces = this.pieceBoard;
        // toArray copies the children, so removing them from the group during the loop does not
        // disturb iteration.
        for (Actor child : pieces.getChildren().toArray(Actor.class)) {
            if (child instanceof TypedImage) {
                child.remove();
            }
        }
        // Every layout slot is emptied and the id map cleared before rebuilding, so pieces absent
        // from the new board leave nothing behind.
        Collections.fill(pieces.layout.values, null);
        pieces.pieces.clear();
        for (Cell cell : pieces.dimension) {
            if (!board.isEmpty(cell)) {
                TypedImage<TYPE> piece = new TypedImage<>(pieces.dependencies.pieceFactory, (TYPE) board.getPiece(cell));
                pieces.layout.put(cell, piece);
                // The board's move order becomes the placement number used by getPiece and the
                // animation helpers.
                pieces.pieces.put(board.getMoveOrder(cell), piece);
                pieces.addActor(piece);
            }
        }
        pieces.layoutPieces();
    }

    // Rebuilds every piece image from the given board state.
    @Override public void setState(BoardState state) {
        TileBoard<TYPE> board = this.pieceBoard;
        // Group.clear removes all children and actions, so unlike setBoard this also drops score
        // labels, bubbles and any action running on the piece board.
        board.clear();
        CellMap<TypedImage<TYPE>> layout = board.layout;
        int size = layout.grid.getSize();
        for (int i = 0; i < size; i++) {
            layout.values.set(i, null);
        }
        board.pieces.clear();
        for (Cell cell : board.dimension) {
            if (!state.isEmpty(cell)) {
                PieceType type = state.pieceAt(cell);
                TypedImage piece = new TypedImage(board.dependencies.pieceFactory, type);
                board.layout.put(cell, piece);
                // The state's piece id becomes the key getPiece uses.
                int pieceId = state.pieceIdAt(cell);
                board.pieces.put(pieceId, piece);
                board.addActor(piece);
            }
        }
        board.layoutPieces();
    }
}
