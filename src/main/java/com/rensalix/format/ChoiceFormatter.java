package com.rensalix.format;

import com.rensalix.serializable.side.GameSide;

/**
 * Labels a side for display.
 */
public interface ChoiceFormatter {
    String format(GameSide side);
}
