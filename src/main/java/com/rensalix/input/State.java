package com.rensalix.input;

/**
 * An input state.
 */
public interface State {
}
