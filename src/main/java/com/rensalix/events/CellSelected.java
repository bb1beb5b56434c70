/*
 * Wraps the selected Cell in a bus event tagged CELL_SELECTED; the cell is stored as given, null
 * included.
 */
package com.rensalix.events;

import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventType;
import com.rensalix.serializable.tile.Cell;

/**
 * A piece was selected on a cell.
 */
public final class CellSelected extends ErrorEventType {
    public final Cell cell;

    public CellSelected(Cell cell) {
        super(EventType.CELL_SELECTED);
        this.cell = cell;
    }
}
