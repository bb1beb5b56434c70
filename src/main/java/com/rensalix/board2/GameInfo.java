/*
 * Holds the owner, name and description of a game, and its only constructor leaves all three null.
 */
package com.rensalix.board2;

import com.rensalix.board3.Countable;

public final class GameInfo {
    public final Countable owner;
    public final String name;
    public final String description;

    public GameInfo() {
        this.owner = null;
        this.name = null;
        this.description = null;
    }
}
