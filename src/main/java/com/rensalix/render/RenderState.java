package com.rensalix.render;

/**
 * Marks what the view plays for a move.
 */
public interface RenderState {
}
