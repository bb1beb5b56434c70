/*
 * Pushes the session's current difficulty, turned into a ScoreKey by its name(), to the presenter
 * held in the component bus.
 */
package com.rensalix;

import com.rensalix.score.keys.ScoreKey;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.s.session.AiStrategy;
import com.rensalix.common.bus.ComponentBus;

final class DifficultyRunnable implements Runnable {

    private final ComponentBus screenHolder;
    private final AiStrategy sessionHolder;

    private DifficultyRunnable(ComponentBus screenHolder, AiStrategy sessionHolder) {
        this.screenHolder = screenHolder;
        this.sessionHolder = sessionHolder;
    }

    public static Runnable create(ComponentBus screenHolder, AiStrategy sessionHolder) {
        return new DifficultyRunnable(screenHolder, sessionHolder);
    }

    /**
     * Both holders are read on each run, so the latest presenter and difficulty are used; the cast
     * fails unless the bus holds a BoardPresenter.
     */
    @Override
    public final void run() {
        ((BoardPresenter) screenHolder.get()).setDifficulty(ScoreKey.of(
                sessionHolder.getSession().settings.getDifficulty().name()));
    }
}
