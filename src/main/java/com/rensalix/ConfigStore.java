package com.rensalix;

/**
 * The player mode: one player against the AI, or two players.
 */
public enum ConfigStore {
  ONE_PLAYER,
  TWO_PLAYER
}
