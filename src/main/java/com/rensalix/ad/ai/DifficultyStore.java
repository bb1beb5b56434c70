/*
 * Keeps a score threshold per AI difficulty; the boxed Long return lets an implementation answer
 * null.
 */
package com.rensalix.ad.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public interface DifficultyStore {
  public void setThreshold(AIDifficulty difficulty, long score);

  public Long getThreshold(AIDifficulty difficulty);
}
