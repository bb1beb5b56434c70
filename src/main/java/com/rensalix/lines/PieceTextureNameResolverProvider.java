/*
 * Dagger factory shared through create as a single instance, yet each get returns a new, fieldless
 * PieceTextureNameResolver.
 */
package com.rensalix.lines;

import dagger.internal.Factory;

public final class PieceTextureNameResolverProvider
    implements Factory<PieceTextureNameResolver> {

  private static final PieceTextureNameResolverProvider instance =
      new PieceTextureNameResolverProvider();

  @Override
  public PieceTextureNameResolver get() {
    return new PieceTextureNameResolver();
  }

  public static Factory<PieceTextureNameResolver> create() {
    return instance;
  }
}
