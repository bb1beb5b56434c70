/*
 * Animation action that recomputes all cell piece values from the model; playMove queues it right
 * after the board copy and before onComplete.
 */
package com.rensalix;

final class SquareTypesUpdateAction implements Runnable {

    private final LinesBoardPresenter presenter;

    @Override
    public final void run() {
        presenter.updateSquareTypes();
    }

    private SquareTypesUpdateAction(LinesBoardPresenter presenter) {
        this.presenter = presenter;
    }

    static SquareTypesUpdateAction create(LinesBoardPresenter presenter) {
        return new SquareTypesUpdateAction(presenter);
    }

}
