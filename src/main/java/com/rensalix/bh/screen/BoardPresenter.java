package com.rensalix.bh.screen;

import com.rensalix.navigation.routes.Route;
import com.rensalix.score.keys.ScoreKey;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * What the screens, the HUD and the screen tasks ask of the stage that shows the screens and runs
 * the game.
 */
public interface BoardPresenter {

  void showMenu();

  void undo();

  void surrender();

  void restartGame();

  void restartFinishedGame();

  void toggleVolume();

  void closeMenu();

  void showTrophies();

  void navigate(Route route);

  void newOnePlayerGame();

  void newTwoPlayerGame();

  void saveGame();

  void loadGame();

  void playOnline();

  void showTutorial();

  void startGame(TwoPlayerBoardGameSettings settings);

  void back();

  void reset();

  void setDifficulty(ScoreKey key);

  default void onExit() {
    back();
  }

  default void onNewGame() {
    newOnePlayerGame();
  }

  default void pass() {
  }

  default void onSettings() {
    newOnePlayerGame();
  }

  default void onSkipAll() {
  }

  default void onSkip() {
  }
}
