package com.rensalix.di;

import com.rensalix.board3.Measurer;

/**
 * The piece sizes of the Lines board.
 */
public final class Measurers {

    private Measurers() {
    }

    public static Measurer create() {
        return PieceSizeRule.getInstance();
    }
}
