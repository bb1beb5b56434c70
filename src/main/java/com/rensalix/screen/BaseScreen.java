package com.rensalix.screen;

import com.rensalix.outcome.TurnOutcome;
import com.rensalix.serializable.settings.AIDifficulty;

/**
 * A view the stage keeps in step with the game: its difficulty, its outcome and its counters.
 */
public interface BaseScreen {

  void detach();

  void setDifficulty(AIDifficulty difficulty);

  void onStateChanged(TurnOutcome outcome);

  void refresh();
}
