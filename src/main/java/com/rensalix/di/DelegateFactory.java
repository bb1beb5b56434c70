/*
 * Adapts one DefaultService to ServiceCreator by returning that stored instance from every create
 * call; the settings are ignored.
 */
package com.rensalix.di;

import com.rensalix.services.factory.DefaultService;
import com.rensalix.services.factory.Service;
import com.rensalix.services.factory.ServiceCreator;
import com.rensalix.services.factory.ServiceSettings;

final class DelegateFactory implements ServiceCreator {
  private final DefaultService service;

  /**
   * The same service comes back for any settings, including null.
   */
  @Override
  public final Service create(ServiceSettings settings) {
    return service;
  }

  DelegateFactory(DefaultService service) {
    this.service = service;
  }
}
