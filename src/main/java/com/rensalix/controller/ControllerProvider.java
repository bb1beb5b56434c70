package com.rensalix.controller;

import com.rensalix.player.Controller;

/**
 * Supplies a player's controller; bound as the controller itself.
 */
public interface ControllerProvider<MOVE, RENDER> extends Controller<MOVE> {
}
