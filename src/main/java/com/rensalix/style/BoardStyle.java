package com.rensalix.style;

/**
 * The board's style.
 */
public final class BoardStyle {
}
