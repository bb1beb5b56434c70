/*
 * Turns a piece type into a float scale; TileBoard multiplies the cell's width and height by it.
 */
package com.rensalix.board3;

import com.rensalix.piece.PieceType;

public interface Measurer<TYPE extends PieceType> {
  float measure(TYPE object);
}
