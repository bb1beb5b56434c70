/*
 * Builds a new UrlLinkOpener on every get, resolving the app context at that moment so the opener
 * takes its logger from it.
 */
package com.rensalix.link;

import com.rensalix.app.AppContext;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UrlLinkOpenerFactory implements Factory {
  private final Provider<AppContext> appContext;

  public UrlLinkOpenerFactory(Provider<AppContext> appContext) {
    this.appContext = appContext;
  }

  @Override
  public Object get() {
    return new UrlLinkOpener(appContext.get());
  }
}
