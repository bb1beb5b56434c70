package com.rensalix.bh.screen;

/**
 * An action a screen button performs.
 */
@FunctionalInterface
public interface ActionPresenter {

  void perform();
}
