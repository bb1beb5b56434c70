/*
 * A scene2d Image for one piece type. The factory's TextureNameResolver picks its texture, which
 * AssetLoader loads from the factory's AssetManager before the superclass is built. Factory
 * bundles the collaborators that each new image needs.
 */
package com.rensalix.a.inject;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.assets.AssetLoader;
import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;
import com.rensalix.piece.PieceType;

/**
 * An {@link Image} representing a piece of the specified type.
 */
public final class TypedImage<TYPE extends PieceType> extends Image {

  private final Factory<TYPE> factory;
  private final AppLogger logger;
  public TYPE type;

  public TypedImage(Factory<TYPE> factory, TYPE type) {
    // The texture has to be loaded inside the super call, where instance fields cannot be used
    // yet, so a separate logger is requested just for loading.
    super(AssetLoader.load(factory.loggerFactory.getLogger(TypedImage.class),
          factory.assets, factory.resolver.resolve(type), Texture.class));
    this.factory = factory;
    logger = factory.loggerFactory.getLogger(getClass());
    this.type = type;
  }

  public static final class Factory<TYPE extends PieceType> {
    final TextureNameResolver<TYPE> resolver;
    final AssetManager assets;
    final AppContext loggerFactory;

    public Factory(TextureNameResolver<TYPE> resolver,
                   AssetManager assets,
                   AppContext loggerFactory) {
      this.resolver = resolver;
      this.assets = assets;
      this.loggerFactory = loggerFactory;
    }
  }
}
