package com.rensalix.session;

/**
 * How the application session was started.
 */
public enum SessionMode {
    NONE
}
