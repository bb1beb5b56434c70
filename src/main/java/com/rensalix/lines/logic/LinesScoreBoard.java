package com.rensalix.lines.logic;

/**
 * The Lines score board.
 */
public final class LinesScoreBoard implements ScoreBoard {
}
