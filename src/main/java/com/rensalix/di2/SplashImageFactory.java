/*
 * Supplies a new SplashConfig on each call, naming the image file splashimage.jpg with the libGDX
 * white Color constant.
 */
package com.rensalix.di2;

import com.badlogic.gdx.graphics.Color;
import com.rensalix.screens.SplashConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashImageFactory implements Factory {
  private final GameModule module;

  public SplashImageFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return (SplashConfig) Preconditions.checkNotNull(new SplashConfig("splashimage.jpg", Color.WHITE), "Cannot return null from a non-@Nullable @Provides method");
  }
}
