/*
 * Callbacks for pressing, releasing and clearing a board coordinate.
 */
package com.rensalix.lines2;

import com.rensalix.serializable.tile.Coordinate;

public interface LinesListener<COORD extends Coordinate> {
    void onPress(COORD coord);

    void onRelease(COORD coord);

    void onClear();
}
