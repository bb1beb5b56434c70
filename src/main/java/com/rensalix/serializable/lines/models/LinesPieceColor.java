/*
 * Nine ball colours. CACHED_VALUES keeps one values() array for shared reuse.
 */
package com.rensalix.serializable.lines.models;

public enum LinesPieceColor {
    GREEN,
    PURPLE,
    YELLOW,
    RED,
    PINK,
    ORANGE,
    CYAN,
    BLUE,
    GREY;

    public static final LinesPieceColor[] CACHED_VALUES = values();
}
