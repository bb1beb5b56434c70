/*
 * Dagger factory that builds a new TypedImage.Factory on every get call from three providers: the
 * texture name resolver, the asset manager and the app context.
 */
package com.rensalix.a.inject;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.app.AppContext;
import com.rensalix.piece.PieceType;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TypedImageFactoryProvider<TYPE extends PieceType>
    implements Factory<TypedImage.Factory<TYPE>> {

  private final Provider<TextureNameResolver<TYPE>> resolverProvider;
  private final Provider<AssetManager> assetsProvider;
  private final Provider<AppContext> loggerFactoryProvider;

  @Override
  public TypedImage.Factory<TYPE> get() {
    // Each call asks all three providers again, so the returned factory holds whatever instances
    // they supply at that moment.
    return new TypedImage.Factory<TYPE>(resolverProvider.get(),
        assetsProvider.get(), loggerFactoryProvider.get());
  }

  public TypedImageFactoryProvider(Provider<TextureNameResolver<TYPE>> resolverProvider,
                                   Provider<AssetManager> assetsProvider,
                                   Provider<AppContext> loggerFactoryProvider) {
    this.resolverProvider = resolverProvider;
    this.assetsProvider = assetsProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }
}
