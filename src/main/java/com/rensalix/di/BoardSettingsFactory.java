/*
 * Wraps the TutorialFactory from the injected provider in a GameViewFactory and hands that to a
 * new BoardSettings, so each call yields both a fresh settings object and a fresh view factory.
 */
package com.rensalix.di;

import com.rensalix.settings.SettingsModule.BoardSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoardSettingsFactory implements Factory<BoardSettings> {
  private final GameModule module;

  private final Provider<TutorialFactory> provider;

  public BoardSettingsFactory(GameModule module, Provider<TutorialFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final BoardSettings get() {
    return Preconditions.checkNotNull(
        new BoardSettings(new GameViewFactory(provider.get())),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
