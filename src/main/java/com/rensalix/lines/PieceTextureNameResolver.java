package com.rensalix.lines;

import com.rensalix.piece.PieceType;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.a.inject.TextureNameResolver;

/**
 * A {@link TextureNameResolver} for the Lines game.
 */
public final class PieceTextureNameResolver implements TextureNameResolver {

  /**
   * Accepts any PieceType but casts it to LinesPieceType, so other types throw ClassCastException.
   */
  @Override
  public String resolve(PieceType piece) {
    // The asset name is the lower-cased piece color name.
    return ((LinesPieceType) piece).getColor().toString().toLowerCase() + ".png";
  }
}
