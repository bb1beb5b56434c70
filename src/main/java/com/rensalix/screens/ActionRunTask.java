/*
 * Adapts an ActionPresenter to Runnable: each run() calls perform() on the presenter captured by
 * create(), the only way to build one.
 */
package com.rensalix.screens;

import com.rensalix.bh.screen.ActionPresenter;

final class ActionRunTask implements Runnable {
    private final ActionPresenter action;

    private ActionRunTask(ActionPresenter action) {
        this.action = action;
    }

    public static Runnable create(ActionPresenter action) {
        return new ActionRunTask(action);
    }

    @Override
    public final void run() {
        action.perform();
    }
}
