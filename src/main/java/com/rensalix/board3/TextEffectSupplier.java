/*
 * Builds a run action that shows a floating text label on the piece board at a grid position's
 * screen centre, fading over the scaled duration. When the orientation is flipped, the position is
 * mirrored first. The label size is a quarter of the given height.
 */
package com.rensalix.board3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.rensalix.animation.FloatingLabelTask;
import com.rensalix.geometry.Size;
import com.rensalix.grid.GridPoint;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.function.Supplier;

public final class TextEffectSupplier
implements
Supplier<RunnableAction> {

    private final double endAlpha;
    private final BitmapFont                        font;
    private final GridPoint                         position;
    private final Size                              size;
    private final Color                             color;
    private final Color                             shadowColor;
    private final String                            text;
    private final float                             duration;
    private final double                            startAlpha;
    private final BoardActor context;

    public TextEffectSupplier(
        BoardActor context,
        GridPoint position,
        Color color,
        BitmapFont font,
        String text,
        Size size,
        float duration) {
        this.context = context;
        this.position = position;
        this.color = color;
        this.shadowColor = null;
        this.font = font;
        this.text = text;
        this.startAlpha = 1.0d;
        this.endAlpha = 0.0d;
        this.size = size;
        this.duration = duration;
    }

    /**
     * Each call wraps a new label task, so every use of the action schedules its own label. Shadow
     * colour is always null, start alpha 1 and end alpha 0.
     */
    @Override public RunnableAction get() {
        final TileBoard board = this.context.pieceBoard;
        final BoardOrientation conversion = this.context.context.board;
        // The stored position is never changed; flipping makes a new point for this call only.
        GridPoint center = conversion.isFlipped() ? flip(this.position) : this.position;
        return Actions.run(
                FloatingLabelTask.create(
                    shadowColor,
                    board,
                    this.context.gridToScreen(center),
                    font,
                    text,
                    startAlpha,
                    endAlpha,
                    (size.height * 0.25f),
                    this.context.context.timing.scaled(duration),
                    color));
    }

    // Mirrors the position when the board is shown flipped.
    private GridPoint flip(GridPoint in) {
        // Uses the orientation's board dimension; e.g. on 8 by 8, (1, 2) becomes (6, 5), and
        // applying it twice returns the original point.
        Dimension dim = this.context.context.board.board.getDimension();
        return GridPoint.of(
            (dim.getNumberOfRows() - 1) - in.row,
            (dim.getNumberOfColumns() - 1) - in.column);
    }

}
