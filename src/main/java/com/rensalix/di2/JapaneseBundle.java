/*
 * Builds the Japanese LanguageBundle from a fixed map of English board_common texts to Japanese
 * ones, through the static create() alone.
 */
package com.rensalix.di2;

import com.google.common.collect.ImmutableMap;
import com.rensalix.i18n.LanguageBundle;

/**
 * The Japanese texts of the board_common keys.
 */
final class JapaneseBundle {

  private JapaneseBundle() {
  }

  /**
   * Every call yields a new bundle; putting one English key twice makes build() throw
   * IllegalArgumentException.
   */
  static LanguageBundle create() {
    // Uses the same twenty English keys as the French and Indonesian maps, in the same order.
    return new LanguageBundle(ImmutableMap.<String, String>builder()
        .put("New Game", "新しいゲーム")
        .put("Save Game", "ゲームを保存")
        .put("Load Game", "ゲームを読み込む")
        .put("Play Online", "オンライン対戦")
        .put("Tutorial", "チュートリアル")
        .put("Play", "プレイ")
        .put("Timer", "タイマー")
        .put("No Time Limit", "時間制限なし")
        .put("15 minutes", "15分")
        .put("10 minutes", "10分")
        .put("5 minutes", "5分")
        .put("1 minute", "1分")
        .put("Difficulty", "難易度")
        .put("Easy", "かんたん")
        .put("Medium", "ふつう")
        .put("Hard", "むずかしい")
        .put("Expert", "エキスパート")
        .put("Your Side", "あなたの手番")
        .put("To score, form lines of at least 5 balls of the same color", "同じ色のボールを5個以上一列に並べると得点になります")
        .put("Game Over!", "ゲームオーバー！")
        .build());
  }
}
