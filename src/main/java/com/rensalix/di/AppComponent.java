package com.rensalix.di;

/**
 * Entry points for pulling app-wide objects; it also carries everything declared in BaseComponent.
 */
public interface AppComponent extends BaseComponent {
  com.rensalix.sides.SideSet getAds();

  com.rensalix.games.GameServices getBilling();

  com.rensalix.app.Audio getAudio();

  BackPressHandler getStorage();

  com.rensalix.settings.AnimationSettings getBoard();

  com.rensalix.settings.AppSettings getAi();

  com.rensalix.analytics.AnalyticsTracker getNetwork();

  com.rensalix.sound.SoundPlayer getSound();
}
