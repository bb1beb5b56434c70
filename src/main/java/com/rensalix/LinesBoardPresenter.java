/*
 * Keeps a board view in step with an AiGame model and turns each AiDecision into one chained
 * animation. The constructor registers a refresh listener on the event bus and subscribes to the
 * board screen bus; the screen bus callback later supplies boardView and sets ready. playMove
 * raises the animating flag and chains the path move, clears, lucky removal, growth, second clear
 * and spawns. It then appends actions that copy the model board into the view, recompute per-cell
 * piece values, run the caller's completion and lower the flag. The small action classes in this
 * package hold the presenter and read or write its package-private fields.
 */
package com.rensalix;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.google.common.base.Preconditions;
import com.rensalix.ad.ai.AiGame;
import com.rensalix.ad.ai.AiMove;
import com.rensalix.lines.render.AiDecision;
import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;
import com.rensalix.piece.CellPiece;
import com.rensalix.render.Animatable;
import com.rensalix.handler.MoveHandler;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.settings.AnimationSettings;
import com.rensalix.grid.GridPoint;
import com.rensalix.board2.TileBoard;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.board3.BoardActor;
import com.rensalix.board3.DelaySupplier;
import com.rensalix.board3.FadePulseSupplier;
import com.rensalix.board3.Measurer;
import com.rensalix.board3.MoveSupplier;
import com.rensalix.board3.ScaleProvider;
import com.rensalix.board3.TextEffectSupplier;
import com.rensalix.color.ColorScheme;
import com.rensalix.color.ColorUtils;
import com.rensalix.geometry.Point;
import com.rensalix.assets.AssetLoader;
import com.rensalix.animation.Animation;
import com.rensalix.animation.Animations;
import com.rensalix.animation.Sequence;
import com.rensalix.animation.SequentialAnimation;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.function.Supplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LinesBoardPresenter implements MoveHandler<AiDecision>, Animatable {

    private final AppLogger logger;

    private final AssetManager assets;

    /**
     * Package-private so that ScoringEventAction can post on it.
     */
    final EventBus<ErrorEventType> eventBus;

    /**
     * Only read here, through getBoard and getMatchedCells, by updateSquareTypes and
     * BoardUpdateAction.
     */
    final AiGame model;

    /**
     * Used only to get the grown-to-small ratio in createScaleAnimation.
     */
    private final Measurer<LinesPieceType> scores;

    private final AnimationSettings animationSettings;

    /**
     * Null until BoardLoadedCallback assigns it; every builder and action here dereferences it, so
     * playMove before a board screen arrives throws NullPointerException.
     */
    BoardActor<LinesPieceType> boardView;

    /**
     * Set to true only by BoardLoadedCallback and never reset here.
     */
    boolean ready;

    /**
     * True from the start of playMove until ClearAnimationFlagAction runs, or until a REFRESH_VIEW
     * event resets it.
     */
    boolean animating;

    public LinesBoardPresenter(AppContext appContext,
                               AssetManager assets,
                               ComponentBus<BaseBoardScreen<LinesPieceType, Cell, Dimension>> boardScreenBus,
                               EventBus<ErrorEventType> eventBus,
                               AiGame model,
                               Measurer<LinesPieceType> scores,
                               AnimationSettings animationSettings) {
        this.eventBus = eventBus;
        this.model = model;
        this.scores = scores;
        logger = appContext.getLogger(this.getClass());
        this.assets = assets;
        this.animationSettings = animationSettings;

        // Refresh events can arrive before any board screen; refreshView then fails its ready
        // check.
        eventBus.addListener(RefreshViewListener.create(this));

        boardScreenBus.subscribe(BoardLoadedCallback.create(this));
    }

    public final void refreshView() {
        // Throws IllegalStateException until a board screen has been delivered.
        Preconditions.checkState(ready);
        updateSquareTypes();
    }

    /**
     * Rewrites the value of every cell from the model, overwriting any zeroes the reset actions
     * wrote during an animation; contains is a linear scan of the matched list for each cell.
     */
    final void updateSquareTypes() {
        final TileBoard<LinesPieceType, Cell, Dimension> tileBoard = model.getBoard();
        final List<Cell> matchedCells = model.getMatchedCells();
        for (Cell cell : tileBoard.getDimension()) {
            final LinesPieceType pieceType = tileBoard.getPiece(cell);
            // 0: no grown piece, 1: grown piece, 2: grown piece among the matched cells
            final int pieceValue;
            if (pieceType != null && pieceType.isGrown()) {
                pieceValue = matchedCells.contains(cell) ? 2 : 1;
            }
            else {
                pieceValue = 0;
            }
            boardView.setPieceValue(cell, pieceValue);
        }
    }

    /**
     * Averages rows and columns as floats; for example, cells (2,3) and (2,5) give (2.0, 4.0). An
     * empty list gives 0f/0f, which is NaN, so callers check for emptiness first.
     */
    private static GridPoint centroid(final List<CellPiece<LinesPieceType, Cell>> pieces) {
        float rAvg = 0;
        float cAvg = 0;
        for (CellPiece<LinesPieceType, Cell> c : pieces) {
            rAvg += c.cell.getRow();
            cAvg += c.cell.getColumn();
        }
        return GridPoint.of(rAvg / pieces.size(), cAvg / pieces.size());
    }

    /**
     * Builds a disappearance for each piece, each followed by an action that zeroes that piece's
     * cell, then one scoring event, then a score label at the pieces' centroid; all parts are
     * passed to Animations.combine.
     */
    private Animation createClearAnimation(final List<CellPiece<LinesPieceType, Cell>> pieces, final int score) {
        final List<Animation> animations = new ArrayList<>();
        for (CellPiece<LinesPieceType, Cell> entry : pieces) {
            if (animationSettings.useFadeEffects()) {
                // Copying boardView and the id into locals fixes them when the step is built, so a
                // later reassignment of boardView does not change this step.
                final BoardActor<LinesPieceType> boardActor = boardView;
                final int index = entry.pieceId;
                animations.add(Sequence.create(
                        () -> boardActor.fadeTarget(index),
                        new FadePulseSupplier(boardActor), "Disappearing " + index));
            }
            else {
                final BoardActor<LinesPieceType> boardActor = boardView;
                final int index = entry.pieceId;
                animations.add(Sequence.createInstant(
                        () -> boardActor.fadeTarget(index),
                        new ScaleProvider(boardActor), "Disappearing " + index));
            }
            // Queued after each piece's disappearance, so the cell reads 0 before the scoring
            // event.
            animations.add(Animations.action(ResetSquareTypeAction.create(this, entry), "Reset square type"));
        }

        animations.add(Animations.action(ScoringEventAction.create(this), "Scoring Event"));

        // This guard keeps centroid from dividing by zero; an empty list gets no label.
        if (!pieces.isEmpty()) {
            final GridPoint gridPoint = centroid(pieces);
            // The font is looked up each time a non-empty clear is built.
            final BitmapFont font = AssetLoader.load(logger, assets, "digital7.fnt", BitmapFont.class);
            final BoardActor<LinesPieceType> boardActor = boardView;
            final Color color = ColorUtils.fromArgb(ColorScheme.scoreTextColor());
            final String scoreLabel = String.valueOf(score);
            // The label floats for 10 seconds with fade effects and for 1.2 without.
            final float labelDuration = animationSettings.useFadeEffects() ? 10 : 1.2f;
            animations.add(Sequence.create(
                    () -> boardActor.labelTarget(),
                    new TextEffectSupplier(boardActor, gridPoint, color, font, scoreLabel, boardActor.viewport.cellSize, labelDuration), "Text"));
        }

        return Animations.combine(animations);
    }

    /**
     * Builds one scale effect per grown piece id, from getOriginalScaleFactor to
     * getTargetScaleFactor of a single ratio that applies to every piece.
     */
    private Animation createScaleAnimation(final List<Integer> scores2) {
        final List<Animation> animations = new ArrayList<>();
        // The green pieces' measures give the ratio for all ids; for example, measures 0.9 and 0.6
        // give 1.5.
        final float ratio = scores.measure(LinesPieceType.GREEN_GROWN) / scores.measure(LinesPieceType.GREEN_SMALL);
        for (Integer s : scores2) {
            final int index = s;
            final BoardActor<LinesPieceType> boardActor = boardView;
            final double scaleRatio = ratio;
            final Supplier<Double> startValueSupplier = () -> BoardActor.getOriginalScaleFactor(scaleRatio);
            final Supplier<Double> endValueSupplier = () -> BoardActor.getTargetScaleFactor(scaleRatio);
            animations.add(Sequence.create(
                    () -> boardActor.scaleTarget(index),
                    () -> boardActor.createScaleEffect(startValueSupplier, endValueSupplier), "Scale " + index));
        }
        return Animations.combine(animations);
    }

    /**
     * Asks the board view for one piece animation per spawned piece and combines them.
     */
    private Animation createMoveAnimation(final List<CellPiece<LinesPieceType, Cell>> candidates) {
        final List<Animation> animations = new ArrayList<>();
        for (CellPiece<LinesPieceType, Cell> p : candidates) {
            animations.add(boardView.createPieceAnimation(p));
        }
        return Animations.combine(animations);
    }

    @Override
    public final void playMove(final AiDecision decision, final Runnable onComplete) {
        // Set before any animation is built, so isAnimating reports true for the whole move.
        animating = true;

        final AiMove move = decision.move;

        final List<Cell> changedCells = move.path;

        // The first path entry is the start cell; an empty path throws IndexOutOfBoundsException
        // here.
        final Cell cell = changedCells.get(0);

        final int pieceIndex = decision.movedPieceId;

        final Animation createAnimation = boardView.resetPiece(pieceIndex, cell);

        // After the path steps finish, the start cell's value is zeroed.
        final Animation pathAnimation = new SequentialAnimation(Arrays.asList(buildMovingAnimation(changedCells, cell, pieceIndex), Animations.action(ResetCellTypeAction.create(this, cell), "Reset square type")));

        Animation moveAnimation = createAnimation.then(pathAnimation);

        // Lines cleared by the move itself play before the lucky removal and growth.
        if (!move.clearedPieces.isEmpty()) {
            moveAnimation = moveAnimation.then(createClearAnimation(move.clearedPieces, move.clearedScore));
        }

        final Integer luckyPieceId = move.luckyPieceId;

        Animation removeLuckyAnimation = Animations.empty();
        // luckyPieceId is used as the index of the piece to remove; decision.luckyCellPiece must
        // then be non-null.
        if (luckyPieceId != null) {
            final BoardActor<LinesPieceType> boardActor = boardView;
            final int turnIndex = luckyPieceId;
            removeLuckyAnimation = removeLuckyAnimation.then(Sequence.createInstant(
                    () -> boardActor.prepareRemovingPiece(turnIndex),
                    new DelaySupplier(boardActor), "Removing " + turnIndex));
            final CellPiece<LinesPieceType, Cell> entry = decision.luckyCellPiece;
            // Throws IllegalStateException if the move names a lucky piece id but the decision
            // carries no lucky cell piece.
            Preconditions.checkState(entry != null);
            removeLuckyAnimation = removeLuckyAnimation.then(boardView.createPieceAnimation(entry));
        }

        moveAnimation = moveAnimation.then(removeLuckyAnimation);

        // Growth is always chained, even when the id list is empty.
        moveAnimation = moveAnimation.then(createScaleAnimation(move.grownPieceIds));

        // Clears caused by grown pieces use their own piece list and score.
        if (!move.grownClearedPieces.isEmpty()) {
            moveAnimation = moveAnimation.then(createClearAnimation(move.grownClearedPieces, move.grownClearedScore));
        }

        if (!decision.spawnedPieces.isEmpty()) {
            moveAnimation = moveAnimation.then(createMoveAnimation(decision.spawnedPieces));
        }

        // The tail order matters: the model board is copied into the view, cell values are
        // recomputed from it, onComplete runs, and only then is animating cleared, so code polling
        // isAnimating inside onComplete still sees true.
        moveAnimation.then(Animations.action(BoardUpdateAction.create(this), "Board updated")).then(Animations.action(SquareTypesUpdateAction.create(this), "Square types updated")).then(Animations.action(onComplete, "Completed")).then(Animations.action(ClearAnimationFlagAction.create(this), "Update animation flag.")).start();
    }

    /**
     * Chains one move step for each path cell after the first, each toward that cell's screen
     * position.
     */
    private Animation buildMovingAnimation(final List<Cell> changedCells,
                                           final Cell cell,
                                           final int pieceIndex) {
        Animation pathAnimation = Animations.empty();
        // Step duration: the whole path takes at most 0.3, a single step at most 0.04
        final float duration = Math.min(0.3f / changedCells.size(), 0.04f);
        // Starts at 1 because entry 0 is where the piece already is. For example, 5 cells give
        // min(0.06, 0.04) = 0.04 for each of 4 steps; 10 cells give 0.03 for each of 9 steps.
        for (int i = 1; i < changedCells.size(); i++) {
            final BoardActor<LinesPieceType> boardActor = boardView;
            Cell targetCell = changedCells.get(i);
            // The path cell is mapped to a model cell before it is converted to screen
            // coordinates.
            final Point screenCoordinates = boardActor.cellToScreen(boardActor.context.board.toModelCell(targetCell));
            // The same supplier is both the step's target and the start position that MoveSupplier
            // reads.
            final Supplier startPositionSupplier = () -> boardActor.moveTarget(pieceIndex);
            pathAnimation = pathAnimation.then(Sequence.create(
                        startPositionSupplier, new MoveSupplier(boardActor, screenCoordinates, startPositionSupplier, duration), "Moving " + pieceIndex + " to " + targetCell));
        }
        return pathAnimation;
    }

    @Override
    public final boolean isAnimating() {
        return animating;
    }

}
