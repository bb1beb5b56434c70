package com.rensalix.score;

import com.rensalix.ad.ai.DifficultyStore;
import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;
import com.rensalix.s.session.AiStrategy;
import com.rensalix.s.session.GameSession;
import com.rensalix.score.keys.ScoreKey;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.settings.GameSettings;

import java.util.EnumMap;
import java.util.Map;

import storage.KeyValueStore;

/**
 * Keeps the best score per difficulty, under the difficulty's name. A game compares its score with
 * the best stored before it began, so each game reads the store once per difficulty.
 */
public abstract class AbstractDifficultyStore implements DifficultyStore {
    private final AppLogger logger;
    private final KeyValueStore store;
    private final AiStrategy aiStrategy;
    private final Map<AIDifficulty, Long> bestBeforeGame = new EnumMap<>(AIDifficulty.class);
    private GameSession snapshotSession;

    protected AbstractDifficultyStore(AppContext context, GameSettings config, KeyValueStore store, AiStrategy aiStrategy) {
        this.logger = context.getLogger(getClass());
        this.store = store;
        this.aiStrategy = aiStrategy;
    }

    /**
     * The name of the tier a score reaches, or null below the first tier.
     */
    protected abstract String formatThreshold(long threshold);

    protected abstract long scaledThreshold(AIDifficulty difficulty, long score);

    @Override
    public void setThreshold(AIDifficulty difficulty, long score) {
        Long best = stored(difficulty);
        snapshot(difficulty, best);
        if (best == null || score > best) {
            store.set(key(difficulty), score);
            logger.log("New best score %d at %s", score, difficulty);
            String tier = formatThreshold(scaledThreshold(difficulty, score));
            if (tier != null && !store.contains("trophy_" + tier)) {
                store.add("trophy_" + tier);
                logger.log("Trophy %s reached", tier);
            }
        }
    }

    @Override
    public Long getThreshold(AIDifficulty difficulty) {
        Long best = stored(difficulty);
        return aiStrategy.getSession() == null ? best : snapshot(difficulty, best);
    }

    // Keeps the first value read for each difficulty while the same game session lasts.
    private Long snapshot(AIDifficulty difficulty, Long best) {
        if (aiStrategy.getSession() != snapshotSession) {
            snapshotSession = aiStrategy.getSession();
            bestBeforeGame.clear();
        }
        if (!bestBeforeGame.containsKey(difficulty)) {
            bestBeforeGame.put(difficulty, best);
        }
        return bestBeforeGame.get(difficulty);
    }

    private Long stored(AIDifficulty difficulty) {
        return store.contains(key(difficulty).toString()) ? store.get(key(difficulty)) : null;
    }

    private static ScoreKey key(AIDifficulty difficulty) {
        return ScoreKey.of(difficulty.name());
    }
}
