package com.rensalix.a.inject;

import com.rensalix.piece.PieceType;

/**
 * Implements a naming strategy to resolve the texture name of the provided piece type.
 */
public interface TextureNameResolver<TYPE extends PieceType> {

  /**
   * Returns the asset name used to load the texture for the given piece type.
   */
  String resolve(TYPE piece);
}
