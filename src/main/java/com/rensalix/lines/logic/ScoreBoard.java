package com.rensalix.lines.logic;

/**
 * A game's score board.
 */
public interface ScoreBoard {
}
