/*
 * Raw Provider that returns the luckyPicker field of one Dependencies bundle on every get call.
 */
package com.rensalix.di;

import javax.inject.Provider;

final class DependencyProvider implements Provider {
  private final TutorialTable.Dependencies dependencies;

  @Override
  public final Object get() {
    return dependencies.luckyPicker;
  }

  DependencyProvider(TutorialTable.Dependencies dependencies) {
    this.dependencies = dependencies;
  }
}
