/*
 * Builds a new BoardLocalizer on each call, pairing a key set limited to board_common with the
 * bundle holder and locale from their providers.
 */
package com.rensalix.di2;

import com.rensalix.text.BoardLocalizer;
import com.rensalix.text.ResourceBundleHolder;
import com.rensalix.text.ResourceKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;

public final class LocalizedBoardFactory implements Factory {
  private final GameModule module;

  private final Provider<ResourceBundleHolder> bundleHolderProvider;

  private final Provider<Locale> localeProvider;

  public LocalizedBoardFactory(GameModule module,
      Provider<ResourceBundleHolder> bundleHolderProvider,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.bundleHolderProvider = bundleHolderProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    ResourceBundleHolder bundleHolder = bundleHolderProvider.get();
    Locale locale = localeProvider.get();
    // Both dependencies are resolved afresh on every call, so a different locale supplied by the
    // provider is reflected in the next localizer built.
    return (BoardLocalizer) Preconditions.checkNotNull(
        new BoardLocalizer(new ResourceKeys(com.google.common.collect.ImmutableList.of("board_common")), bundleHolder, locale),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
