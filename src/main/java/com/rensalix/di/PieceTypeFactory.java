/*
 * Binds TextureNameResolver<LinesPieceType> to PieceTextureNameResolver, so code asking for
 * texture names of Lines piece types reaches that resolver through the generic interface.
 */
package com.rensalix.di;

import com.rensalix.lines.PieceTextureNameResolver;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.a.inject.TextureNameResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PieceTypeFactory implements Factory<TextureNameResolver<LinesPieceType>> {
  private final GameModule module;

  private final Provider<PieceTextureNameResolver> provider;

  public PieceTypeFactory(GameModule module, Provider<PieceTextureNameResolver> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final TextureNameResolver<LinesPieceType> get() {
    // The provider is consulted on each call, and a null result stops here with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
