/*
 * Rounds scores down to fixed tiers for the base store. formatThreshold gives the tier as text,
 * and scaledThreshold scales the tier by a factor picked through the difficulty's ordinal.
 */
package com.rensalix.ad.ai;

import com.rensalix.s.session.AiStrategy;
import com.rensalix.app.AppContext;
import com.rensalix.score.AbstractDifficultyStore;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.settings.GameSettings;

import storage.KeyValueStore;

public final class TieredDifficultyStore extends AbstractDifficultyStore implements DifficultyStore {
  private static int[] THRESHOLDS = new int[] { 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000 };
  private static float[] MULTIPLIERS = new float[] { 1f, 1.5f, 2f, 2.5f };

  public TieredDifficultyStore(AppContext context, GameSettings config, KeyValueStore store,
      AiStrategy aiStrategy) {
    super(context, config, store, aiStrategy);
  }

  @Override
  protected String formatThreshold(long threshold) {
    int rounded = thresholdFor(threshold);
    // Scores below 20 round to 0 and yield null rather than the text 0.
    return rounded == 0 ? null : String.valueOf(rounded);
  }

  @Override
  protected long scaledThreshold(AIDifficulty difficulty, long score) {
    // Example: a score of 750 at ordinal 1 rounds to 500, and 500 times 1.5 gives 750. An ordinal
    // of 4 or more throws ArrayIndexOutOfBoundsException.
    return (int) (thresholdFor(score) * MULTIPLIERS[difficulty.ordinal()]);
  }

  // Largest threshold not above the given value, or 0 if there is none.
  private static int thresholdFor(long threshold) {
    for (int i = THRESHOLDS.length - 1; i >= 0; i--) {
      if (threshold >= THRESHOLDS[i])
        return THRESHOLDS[i];
    }
    return 0;
  }
}
