/*
 * Contract for acting on a URL passed as a string.
 */
package com.rensalix.link;

public interface LinkOpener {
  public void openUrl(String url);
}
