/*
 * Discards every threshold and answers null for each difficulty, so callers must cope with no
 * stored threshold.
 */
package com.rensalix.ad.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public final class NoOpDifficultyStore implements DifficultyStore {

  @Override
  public void setThreshold(AIDifficulty difficulty, long score) {
    // NoOp
  }

  @Override
  public Long getThreshold(AIDifficulty difficulty) {
    return null;
  }
}
