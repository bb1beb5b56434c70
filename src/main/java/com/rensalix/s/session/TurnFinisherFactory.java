/*
 * Dagger factory that builds a TurnFinisher from six injected providers. The providers are only
 * stored by the constructor and are asked for their values on each get(), so dependencies are
 * resolved when a finisher is built rather than when the factory is.
 */
package com.rensalix.s.session;

import com.rensalix.board.Board;
import com.rensalix.event.ErrorEventType;
import com.rensalix.event.EventBus;
import com.rensalix.common.bus.ComponentBus;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.turn.TurnState;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnFinisherFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Factory<TurnFinisher<TYPE, COORD, DIM, MOVE>> {

    private final Provider<Board<TYPE, COORD, DIM, MOVE>> boardProvider;
    private final Provider<TurnController<MOVE>> turnControllerProvider;
    private final Provider<Services> servicesProvider;
    private final Provider<ComponentBus<TurnState>> turnStateProvider;
    private final Provider<EventBus<ErrorEventType>> eventBusProvider;
    private final Provider<AiStrategy> sessionSupplierProvider;

    @Override
    public TurnFinisher<TYPE, COORD, DIM, MOVE> get() {
        return new TurnFinisher<>(
                boardProvider.get(),
                turnControllerProvider.get(),
                servicesProvider.get(),
                turnStateProvider.get(),
                eventBusProvider.get(),
                sessionSupplierProvider.get()
        );
    }

    /**
     * Only keeps references; no provider is invoked here, so creating the factory has no side
     * effects on the providers.
     */
    public TurnFinisherFactory(Provider<Board<TYPE, COORD, DIM, MOVE>> boardProvider, Provider<TurnController<MOVE>> turnControllerProvider, Provider<Services> servicesProvider, Provider<ComponentBus<TurnState>> turnStateProvider, Provider<EventBus<ErrorEventType>> eventBusProvider, Provider<AiStrategy> sessionSupplierProvider) {
        this.boardProvider = boardProvider;
        this.turnControllerProvider = turnControllerProvider;
        this.servicesProvider = servicesProvider;
        this.turnStateProvider = turnStateProvider;
        this.eventBusProvider = eventBusProvider;
        this.sessionSupplierProvider = sessionSupplierProvider;
    }
}
