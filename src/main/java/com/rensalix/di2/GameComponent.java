package com.rensalix.di2;

import com.rensalix.piece.PieceType;
import com.rensalix.render.RenderState;
import com.rensalix.serializable.move.PieceMove;

/**
 * Has no members. It fixes TYPE, MOVE and RENDER for the factories that hold it.
 */
public abstract class GameComponent<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderState> {

}
