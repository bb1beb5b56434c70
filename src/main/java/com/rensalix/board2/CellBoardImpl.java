/*
 * Stores a board as two integer grids over the same dimension: one holds each cell's piece id, the
 * other the order in which that piece was placed, with -1 in both marking an empty cell. Placing a
 * piece stamps it with a running counter, and moving carries both values to the target and blanks
 * the source. Removing blanks both values. On read, a piece type is rebuilt by passing the stored
 * id to the factory. Copies duplicate both grids, so copy and original change independently while
 * sharing the factory.
 */
package com.rensalix.board2;

import com.google.common.base.Preconditions;
import com.rensalix.cellgrid.IntGrid;
import com.rensalix.model.piece.PieceTypes;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

public final class CellBoardImpl<TYPE extends PieceType> implements MutableCellBoard {
    private final PieceTypes.Factory<TYPE> pieceFactory;
    private final IntGrid pieceIndices;
    private final IntGrid moveOrders;
    /**
     * Next order number to hand out. It counts placements since construction or the last clear,
     * and removals never lower it.
     */
    private int nextOrder;

    /**
     * Both grids are cleared to -1, so every cell starts empty and the first placed piece gets
     * order 0. Without the clear calls, the fresh arrays would hold 0, which reads as a piece with
     * id 0 rather than as empty.
     */
    public CellBoardImpl(PieceTypes.Factory<TYPE> boardFactory, Dimension dimension) {
        this.nextOrder = 0;
        this.pieceFactory = boardFactory;
        this.pieceIndices = new IntGrid(dimension);
        this.pieceIndices.clear();
        this.moveOrders = new IntGrid(dimension);
        this.moveOrders.clear();
    }

    /**
     * Wraps the grids exactly as passed and keeps the given counter, so a copy keeps numbering its
     * placements after the original's.
     */
    private CellBoardImpl(IntGrid pieceIndices, IntGrid moveOrders, PieceTypes.Factory<TYPE> boardFactory, int nextOrder) {
        this.nextOrder = 0;
        this.pieceIndices = pieceIndices;
        this.moveOrders = moveOrders;
        this.pieceFactory = boardFactory;
        this.nextOrder = nextOrder;
    }

    /**
     * Each grid is cloned through IntGrid's copy constructor, so changes to the copy never reach
     * this board. The factory is shared.
     */
    private CellBoardImpl<TYPE> copyState() {
        return new CellBoardImpl<>(new IntGrid(this.pieceIndices),
                new IntGrid(this.moveOrders), this.pieceFactory, this.nextOrder);
    }

    private int getPieceIndex(Cell cell) {
        return this.pieceIndices.getValue(cell);
    }

    @Override
    public final boolean isValid(Coordinate coordinate) {
        // A coordinate that is not a Cell makes the cast throw ClassCastException, as in the other
        // coordinate methods here.
        Cell cell = (Cell) coordinate;
        return this.pieceIndices.dimension.isValid(cell);
    }

    // A piece index of -1 marks an empty cell.
    private boolean isEmpty(Cell cell) {
        return this.pieceIndices.getValue(cell) == -1;
    }

    @Override
    public final boolean isEmpty(Coordinate coordinate) {
        return this.isEmpty((Cell) coordinate);
    }

    @Override
    public final void movePiece(Coordinate start, Coordinate end) {
        Cell startCell = (Cell) start;
        Cell endCell = (Cell) end;
        // The end cell must be empty and the start cell occupied. Otherwise checkState throws
        // IllegalStateException before any grid is written.
        Preconditions.checkState(this.isEmpty(endCell));
        Preconditions.checkState(!this.isEmpty(startCell));
        // The move order travels with the piece, so a piece placed third keeps order 2 wherever it
        // moves.
        this.pieceIndices.setValue(endCell, this.pieceIndices.getValue(startCell));
        this.moveOrders.setValue(endCell, this.moveOrders.getValue(startCell));
        // The source is blanked only after its values were copied, because reading it afterwards
        // would yield -1.
        this.pieceIndices.setValue(startCell, -1);
        this.moveOrders.setValue(startCell, -1);
    }

    @Override
    public final void setPiece(Coordinate coordinate, PieceType pieceType) {
        Cell cell = (Cell) coordinate;
        // Replaces the type of a piece already on the cell, so the cell must be occupied. Unlike
        // placePiece, it leaves the move order and the counter unchanged.
        Preconditions.checkState(!this.isEmpty(cell));
        this.pieceIndices.setValue(cell, pieceType.getId());
    }

    @Override
    public final void placePiece(Coordinate coordinate, PieceType pieceType) {
        Cell cell = (Cell) coordinate;
        Preconditions.checkState(isEmpty(cell));
        this.pieceIndices.setValue(cell, pieceType.getId());
        // Example: on a fresh board, two placements get orders 0 and 1. Removing the first and
        // placing again gives order 2.
        this.moveOrders.setValue(cell, this.nextOrder);
        ++this.nextOrder;
    }

    @Override
    public final void removePiece(Coordinate coordinate) {
        Cell cell = (Cell) coordinate;
        Preconditions.checkState(!this.isEmpty(cell));
        this.pieceIndices.setValue(cell, -1);
        this.moveOrders.setValue(cell, -1);
    }

    @Override
    public final void clear() {
        // Resets the counter together with both grids, so numbering restarts at 0.
        this.nextOrder = 0;
        this.pieceIndices.clear();
        this.moveOrders.clear();
    }

    @Override
    public final TYPE getPiece(Coordinate c) {
        int pieceIndex = getPieceIndex((Cell) c);
        // An empty cell gives null. Otherwise each call builds a piece type from the stored id
        // through the factory.
        return pieceIndex == -1 ? null : this.pieceFactory.create(pieceIndex);
    }

    @Override
    public final int getPieceIndex(Coordinate coordinate) {
        return this.getPieceIndex((Cell) coordinate);
    }

    @Override
    public final int getMoveOrder(Coordinate coordinate) {
        Cell cell = (Cell) coordinate;
        return this.moveOrders.getValue(cell);
    }

    @Override
    public final CellBoardImpl<TYPE> mutableCopy() {
        return this.copyState();
    }

    @Override
    public final CellBoardImpl<TYPE> copy() {
        return this.copyState();
    }

    @Override
    public final DimensionType getDimension() {
        // Reports the piece grid's dimension, which the move-order grid was built with as well.
        return this.pieceIndices.dimension;
    }
}
