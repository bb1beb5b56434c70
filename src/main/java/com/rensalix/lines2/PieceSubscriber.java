/*
 * Stores each board actor that the board bus delivers into the owning LinesController, which needs
 * it before select or deselect can run.
 */
package com.rensalix.lines2;

import com.rensalix.board3.BoardActor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.util.function.Consumer;

final class PieceSubscriber implements Consumer {
    private final LinesController owner;

    PieceSubscriber(LinesController owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object event) {
        owner.boardActor = (BoardActor<LinesPieceType>) event;
    }
}
