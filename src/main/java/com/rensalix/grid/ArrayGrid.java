/*
 * Adapts a CellBoardImpl to the Grid interface by passing every call straight to the wrapped
 * board. The public constructor builds a fresh board from the piece factory and dimension. copy
 * wraps the board's own copy through the private constructor, so the result is a new ArrayGrid
 * around whatever board.copy returns.
 */
package com.rensalix.grid;

import com.rensalix.board2.CellBoardImpl;
import com.rensalix.model.piece.PieceTypes;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * A grid over a CellBoardImpl: an empty cell has piece index and placement number -1.
 */
public final class ArrayGrid<TYPE extends PieceType> implements Grid<TYPE> {
    private final CellBoardImpl<TYPE> board;

    public ArrayGrid(PieceTypes.Factory<TYPE> factory, Dimension dimension) {
        this(new CellBoardImpl<>(factory, dimension));
    }

    private ArrayGrid(CellBoardImpl<TYPE> board) {
        this.board = board;
    }

    @Override
    public void setPiece(Cell cell, TYPE type) {
        // Grid's setPiece goes to placePiece, and replacePiece goes to the board's setPiece, so
        // the two names swap across the wrapper.
        board.placePiece(cell, type);
    }

    @Override
    public void replacePiece(Cell cell, TYPE type) {
        board.setPiece(cell, type);
    }

    @Override
    public void removePiece(Cell cell) {
        board.removePiece(cell);
    }

    @Override
    public void movePiece(Cell from, Cell to) {
        board.movePiece(from, to);
    }

    @Override
    public void clear() {
        board.clear();
    }

    @Override
    public ArrayGrid<TYPE> copy() {
        return new ArrayGrid<>(board.copy());
    }

    @Override
    public int getPieceIndex(Cell cell) {
        return board.getPieceIndex(cell);
    }

    @Override
    public Dimension getDimension() {
        // The cast assumes the board reports a Dimension; the public constructor passes one in.
        return (Dimension) board.getDimension();
    }

    @Override
    public int getMoveOrder(Cell cell) {
        return board.getMoveOrder(cell);
    }

    @Override
    public TYPE getPiece(Cell cell) {
        return board.getPiece(cell);
    }

    @Override
    public boolean isEmpty(Cell cell) {
        return board.isEmpty(cell);
    }

    @Override
    public boolean isValid(Cell cell) {
        return board.isValid(cell);
    }
}
