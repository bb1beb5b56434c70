package com.rensalix.navigation.routes;

/**
 * Where a menu button leads when it does not show trophies.
 */
public enum Route {
  DEFAULT
}
