/*
 * Supplies MainScreen.DefaultLayout through one shared factory instance: getProvider returns that
 * instance, and get builds a new DefaultLayout, which has no fields, on each call.
 */
package com.rensalix.screens;

/**
 * A provider for {@link MainScreen.DefaultLayout}.
 */
public final class DefaultLayoutProvider implements dagger.internal.Factory<MainScreen.DefaultLayout> {

  private final static DefaultLayoutProvider instance
      = new DefaultLayoutProvider();

  @Override
  public final MainScreen.DefaultLayout get() {
    return new MainScreen.DefaultLayout();
  }

  public static dagger.internal.Factory<MainScreen.DefaultLayout> getProvider() {
    return instance;
  }
}
