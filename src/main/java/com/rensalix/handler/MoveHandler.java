package com.rensalix.handler;

/**
 * Plays a decided move on the view.
 */
public interface MoveHandler<R> {

    /**
     * onComplete runs once, when the move has been shown.
     */
    void playMove(R decision, Runnable onComplete);
}
