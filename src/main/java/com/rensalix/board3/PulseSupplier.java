/*
 * Builds, on each call, a repeated action that launches score bubbles on the piece board at a
 * cell's screen position, in the given colour.
 */
package com.rensalix.board3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.rensalix.animation.ScoreBubbleTask;
import com.rensalix.geometry.Point;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.util.function.Supplier;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public final class PulseSupplier
implements
Supplier<RepeatAction> {

    private final Color                             color;
    private final BoardActor context;
    private final Cell                              cell;
    private final double                            bubbleSizeFactor;
    private final double                            initialAlpha;
    private final double                            finalAlpha;
    private final boolean                           bringToFront;

    public PulseSupplier(BoardActor context, Cell cell, Color color) {
        this.context = context;
        this.cell = cell;
        this.color = color;
        // Bubble size as a fraction of cell width; each bubble's alpha runs from 0.6 to 0.2.
        this.bubbleSizeFactor = 0.1f;
        this.initialAlpha = 0.6f;
        this.finalAlpha = 0.2f;

        this.bringToFront = true;
    }

    @Override public RepeatAction get() {
        TileBoard board = this.context.pieceBoard;
        // The displayed cell is converted to a model cell before its screen position is taken.
        Cell modelCell = this.context.context.board.toModelCell(this.cell);
        Point center = this.context.cellToScreen(modelCell);
        // E.g. a 64 pixel cell width gives 6.4, rounded to a 6 pixel bubble.
        double bubbleSize = Math.round(context.viewport.cellSize.width * bubbleSizeFactor);
        // The scaled 0.4 seconds is both each bubble's duration and, halved, the gap between
        // launches.
        double duration = this.context.context.timing.scaled(0.4f);
        Runnable particles = ScoreBubbleTask.create(board,
            center,
            color,
            bubbleSize,
            initialAlpha,
            finalAlpha,
            duration,
            bringToFront);
        // The bubble task runs three times, each start half the scaled duration after the one
        // before. bringToFront is always true.
        return Actions.repeat(3,
            sequence(
                Actions.run(particles),
                delay((float)duration / 2)));
    }
}
