/*
 * Last action in a move's animation chain: it clears the presenter's animating flag, so
 * isAnimating reports false only after onComplete has run.
 */
package com.rensalix;

final class ClearAnimationFlagAction implements Runnable {

    private final LinesBoardPresenter presenter;

    @Override
    public final void run() {
        presenter.animating = false;
    }

    private ClearAnimationFlagAction(LinesBoardPresenter presenter) {
        this.presenter = presenter;
    }

    static ClearAnimationFlagAction create(LinesBoardPresenter presenter) {
        return new ClearAnimationFlagAction(presenter);
    }

}
