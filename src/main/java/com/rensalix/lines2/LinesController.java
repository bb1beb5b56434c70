package com.rensalix.lines2;

import com.rensalix.animation.Sequence;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.board3.BoardActor;
import com.rensalix.events.CellHighlighted;
import com.rensalix.events.CellSelected;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.geometry.Size;
import com.rensalix.rules.LineRules;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.common.bus.ComponentBus;

/**
 * Tracks the pressed cell and animates it. boardActor is null until the board bus delivers the
 * actor, so select and deselect must not run before that.
 */
public final class LinesController implements LinesListener<Cell> {
    private final EventBus<ErrorEventType> bus;
    private Cell selectedCell;
    private final LineRules<LinesPieceType, Cell, Dimension> rules;
    BoardActor<LinesPieceType> boardActor;

    public LinesController(
            ComponentBus<BaseBoardScreen<LinesPieceType, Cell, Dimension>> boardBus,
            EventBus<ErrorEventType> bus,
            LineRules<LinesPieceType, Cell, Dimension> rules
    ) {
        this.bus = bus;
        this.rules = rules;

        boardBus.subscribe(new PieceSubscriber(this));
    }

    @Override
    public final void onPress(Cell coord) {
        select(coord);
    }

    @Override
    public final void onRelease(Cell cell) {
        // Only the release posts CellSelected; a press just highlights the cell.
        bus.post(new CellSelected(cell));
    }

    public final void select(Cell cell) {
        // Resets the previous cell before replacing it, so at most one piece is raised at a time.
        // On the first press there is no previous cell and deselect does nothing.
        deselect(selectedCell);
        selectedCell = cell;

        final int index = rules.layout().indexOf(cell);

        bus.post(new CellHighlighted(cell));

        // Copies the actor and size into locals so that the running sequence keeps using them even
        // if boardActor is reassigned later.
        final BoardActor<LinesPieceType> actor = boardActor;

        final Size cellSize = actor.viewport.cellSize;

        // Bounce up and down on press
        Sequence.create(() -> BoardActor.pieceImage(actor, index),
                        () -> BoardActor.bounceAction(actor, cellSize),
                        "Up then down " + index)
                .start();
    }

    @Override
    public final void onClear() {
        // Deselects before clearing the field so the old cell gets reset. Calling this when
        // nothing is selected does nothing.
        deselect(selectedCell);
        selectedCell = null;
    }

    private void deselect(Cell cell) {
        if (cell == null) {
            return;
        }

        final int index = rules.layout().indexOf(cell);

        boardActor.resetPiece(index, cell).start();
    }
}
