package com.rensalix.grid;

import com.rensalix.serializable.tile.Cell;

/**
 * Reads a cell written as Cell.toString writes it: "e6" is row 5, column 4.
 */
public final class CellParser {
    private CellParser() {
    }

    public static Cell parse(String id) {
        return Cell.of(Integer.parseInt(id.substring(1)) - 1, id.charAt(0) - 'a');
    }
}
