/*
 * Builds the AI settings by pairing each of the four difficulty levels with its own service id and
 * giving AiSettingsImpl a separate default id; get creates a new object on every call.
 */
package com.rensalix.di;

import com.rensalix.games.AiSettings;
import com.rensalix.games.AiSettingsImpl;
import com.rensalix.games.ids.ServiceId;
import com.rensalix.serializable.settings.AIDifficulty;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AiSettingsFactory implements Factory<AiSettings> {
  private final CoreModule module;

  public AiSettingsFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public final AiSettings get() {
    // ImmutableMap.of throws IllegalArgumentException on a duplicate key, so listing one
    // difficulty twice would fail each time get runs.
    return Preconditions.checkNotNull(
        new AiSettingsImpl(
            com.google.common.collect.ImmutableMap.of(
                AIDifficulty.EASY, ServiceId.of("SERVICE_ID_EASY"),
                AIDifficulty.MEDIUM, ServiceId.of("SERVICE_ID_MEDIUM"),
                AIDifficulty.HARD, ServiceId.of("SERVICE_ID_HARD"),
                AIDifficulty.EXPERT, ServiceId.of("SERVICE_ID_EXPERT")),
            ServiceId.of("SERVICE_ID_DEFAULT")),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
