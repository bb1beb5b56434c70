/*
 * Handles a URL only by logging it through a logger that the app context creates for this class;
 * no other action is taken.
 */
package com.rensalix.link;

import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;

public final class UrlLinkOpener implements LinkOpener {
  private final AppLogger logger;

  public UrlLinkOpener(AppContext context) {
    logger = context.getLogger(getClass());
  }

  @Override
  public void openUrl(String url) {
    logger.log("Link opened %s", url);
  }
}
