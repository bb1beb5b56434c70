package com.rensalix.rules;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * The rules of a game, bound as its LineRules.
 */
public interface RulesEngine<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE>
        extends LineRules<TYPE, COORD, DIM> {
}
