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
    private final double                            frequency;
    private final double                            amplitude;
    private final double                            period;
    private final boolean                           loop;

    public PulseSupplier(BoardActor context, Cell cell, Color color) {
        this.context = context;
        this.cell = cell;
        this.color = color;
        this.frequency = 0.1f;
        this.amplitude = 0.6f;
        this.period = 0.2f;

        this.loop = true;
    }

    @Override public RepeatAction get() {
        TileBoard board = this.context.pieceBoard;
        // The cell goes through the orientation's toModelCell before it is mapped to the screen.
        Cell cell1 = this.context.context.board.toModelCell(this.cell);
        Point center = this.context.cellToScreen(cell1);
        // Scales with cell width and is rounded, e.g. a 64-wide cell gives round(6.4) = 6.
        double frequency_ = Math.round(context.viewport.cellSize.width * frequency);
        double duration = this.context.context.timing.scaled(0.4f);
        Runnable particles = ScoreBubbleTask.create(board,
            center,
            color,
            frequency_,
            amplitude,
            period,
            duration,
            loop);
        // The bubble task runs three times, each start half the scaled duration after the one
        // before. loop is always true.
        RepeatAction action = (RepeatAction)Actions.repeat(3,
            sequence(
                Actions.run(particles),
                delay((float)duration / 2)));

        return action;
    }
}
