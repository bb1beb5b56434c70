package com.rensalix.events;

import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventType;
import com.rensalix.serializable.tile.Cell;

/**
 * A cell was highlighted as the piece's destination.
 */
public final class CellHighlighted extends ErrorEventType {
    public final Cell cell;

    public CellHighlighted(Cell cell) {
        super(EventType.CELL_HIGHLIGHTED);
        this.cell = cell;
    }
}
