/*
 * Builds the French LanguageBundle from one fixed map whose keys are the English texts of the
 * board_common strings and whose values are their French texts; it is reached only through the
 * static create().
 */
package com.rensalix.di2;

import com.google.common.collect.ImmutableMap;
import com.rensalix.i18n.LanguageBundle;

/**
 * The French texts of the board_common keys.
 */
final class FrenchBundle {

  private FrenchBundle() {
  }

  /**
   * Each call builds a new map and a new bundle; Guava's builder throws IllegalArgumentException
   * at build() if a key is put twice, so each English key may appear once.
   */
  static LanguageBundle create() {
    // Entries whose French matches the key, such as "15 minutes" and "Expert", are still listed.
    return new LanguageBundle(ImmutableMap.<String, String>builder()
        .put("New Game", "Nouvelle partie")
        .put("Save Game", "Sauvegarder la partie")
        .put("Load Game", "Charger une partie")
        .put("Play Online", "Jouer en ligne")
        .put("Tutorial", "Tutoriel")
        .put("Play", "Jouer")
        .put("Timer", "Chronomètre")
        .put("No Time Limit", "Sans limite de temps")
        .put("15 minutes", "15 minutes")
        .put("10 minutes", "10 minutes")
        .put("5 minutes", "5 minutes")
        .put("1 minute", "1 minute")
        .put("Difficulty", "Difficulté")
        .put("Easy", "Facile")
        .put("Medium", "Moyen")
        .put("Hard", "Difficile")
        .put("Expert", "Expert")
        .put("Your Side", "Votre camp")
        .put("To score, form lines of at least 5 balls of the same color", "Pour marquer des points, alignez au moins 5 boules de la même couleur")
        .put("Game Over!", "Partie terminée !")
        .build());
  }
}
