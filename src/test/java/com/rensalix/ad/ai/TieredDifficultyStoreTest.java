/*
 * Checks that the best score per difficulty is kept in a libGDX preferences file under a temporary
 * folder. A score set during a game is held back for that game, and after a new game a store over
 * the reopened file returns it and has written its trophy key.
 */
package com.rensalix.ad.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.rensalix.s.session.AiStrategy;
import com.rensalix.s.session.GameSession;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.session.StartStateBuilder;
import com.rensalix.settings.GameSettings;
import com.rensalix.settings.PreferencesSource;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import storage.KeyValueStore;

/**
 * Best scores per difficulty, kept in a libGDX preferences file.
 */
public class TieredDifficultyStoreTest {
  @Rule
  public final TemporaryFolder folder = new TemporaryFolder();

  /**
   * One AiStrategy is shared by every store the test builds, so each store sees the session that
   * newGame sets.
   */
  private final AiStrategy sessions = new AiStrategy();

  private KeyValueStore storage() {
    // Each call opens a new Preferences object over the same file "p", so reopening reads what was
    // stored in the file rather than an earlier object's memory.
    return new PreferencesSource(new Lwjgl3Preferences(
        new Lwjgl3FileHandle(new File(folder.getRoot(), "p"), Files.FileType.Absolute)));
  }

  private DifficultyStore store(final KeyValueStore storage) {
    return (DifficultyStore) new TieredDifficultyStoreFactory(StartStateBuilder::new,
        () -> new GameSettings(true), () -> storage, () -> sessions).get();
  }

  private void newGame() {
    sessions.setSession(new GameSession(TwoPlayerBoardGameSettings.onePlayer(
        GameSide.FIRST, AIDifficulty.EXPERT, TimeConstraints.NO_TIME), "game"));
  }

  @Test
  public void bestScoreSurvivesANewStoreAndReachesItsScaledTier() {
    newGame();
    final DifficultyStore store = store(storage());
    store.setThreshold(AIDifficulty.EXPERT, 210);
    // The lower score must not replace 210 as the best; the read after reopening shows it did not.
    store.setThreshold(AIDifficulty.EXPERT, 150);
    // The game being played still compares with the best from before it.
    assertNull(store.getThreshold(AIDifficulty.EXPERT));

    newGame();
    final KeyValueStore reopened = storage();
    // After a new game, a store over the reopened file returns 210 for EXPERT, while EASY, never
    // set, gives null.
    assertEquals(Long.valueOf(210), store(reopened).getThreshold(AIDifficulty.EXPERT));
    assertNull(store(reopened).getThreshold(AIDifficulty.EASY));
    // 210 is in the 200 tier; at EXPERT that scales by 2.5 to the 500 trophy.
    assertTrue(reopened.contains("trophy_500"));
  }
}
