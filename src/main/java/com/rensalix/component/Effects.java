package com.rensalix.component;

/**
 * A part of the game component, bound by type only.
 */
public interface Effects {
}
