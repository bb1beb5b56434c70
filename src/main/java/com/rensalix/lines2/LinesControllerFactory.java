/*
 * Builds a LinesController for Dagger-style injection. Each get() call resolves the board bus,
 * error bus and line-rules providers at that moment and passes the results, in that order, to a
 * new controller.
 */
package com.rensalix.lines2;

import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.rules.LineRules;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.common.bus.ComponentBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinesControllerFactory implements Factory {
    @Override
    public final Object get() {
        // Each call yields a separate controller, and each controller subscribes its own
        // PieceSubscriber to the board bus in its constructor.
        return new LinesController(boardProvider.get(), busProvider.get(), lineProvider.get());
    }

    private final Provider<ComponentBus<BaseBoardScreen<LinesPieceType, Cell, Dimension>>> boardProvider;
    private final Provider<EventBus<ErrorEventType>> busProvider;
    private final Provider<LineRules<LinesPieceType, Cell, Dimension>> lineProvider;

    public LinesControllerFactory(
            Provider<ComponentBus<BaseBoardScreen<LinesPieceType, Cell, Dimension>>> boardProvider,
            Provider<EventBus<ErrorEventType>> busProvider,
            Provider<LineRules<LinesPieceType, Cell, Dimension>> lineProvider) {

        this.boardProvider = boardProvider;
        this.busProvider = busProvider;
        this.lineProvider = lineProvider;
    }
}
