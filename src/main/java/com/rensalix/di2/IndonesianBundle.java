/*
 * Builds the Indonesian LanguageBundle from a fixed map from English board_common texts to their
 * Indonesian texts; the class cannot be instantiated, so create() is its only use.
 */
package com.rensalix.di2;

import com.google.common.collect.ImmutableMap;
import com.rensalix.i18n.LanguageBundle;

/**
 * The Indonesian texts of the board_common keys.
 */
final class IndonesianBundle {

  private IndonesianBundle() {
  }

  /**
   * A fresh map and bundle come from every call; a repeated key makes build() throw
   * IllegalArgumentException, so adding an entry means checking the key is new.
   */
  static LanguageBundle create() {
    // Holds the same twenty keys, in the same order, as the French map; "Tutorial" maps to itself
    // but is kept.
    return new LanguageBundle(ImmutableMap.<String, String>builder()
        .put("New Game", "Permainan Baru")
        .put("Save Game", "Simpan Permainan")
        .put("Load Game", "Muat Permainan")
        .put("Play Online", "Bermain Daring")
        .put("Tutorial", "Tutorial")
        .put("Play", "Main")
        .put("Timer", "Pengatur Waktu")
        .put("No Time Limit", "Tanpa Batas Waktu")
        .put("15 minutes", "15 menit")
        .put("10 minutes", "10 menit")
        .put("5 minutes", "5 menit")
        .put("1 minute", "1 menit")
        .put("Difficulty", "Tingkat Kesulitan")
        .put("Easy", "Mudah")
        .put("Medium", "Sedang")
        .put("Hard", "Sulit")
        .put("Expert", "Ahli")
        .put("Your Side", "Pihak Anda")
        .put("To score, form lines of at least 5 balls of the same color", "Untuk mencetak skor, bentuk garis berisi paling sedikit 5 bola berwarna sama")
        .put("Game Over!", "Permainan Selesai!")
        .build());
  }
}
