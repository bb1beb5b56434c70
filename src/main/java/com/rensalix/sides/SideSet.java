package com.rensalix.sides;

import java.util.List;

/**
 * The sides of a game, as given at construction.
 */
public final class SideSet {
    private final List<?> sides;

    public SideSet(List<?> sides) {
        this.sides = sides;
    }
}
