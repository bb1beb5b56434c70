/*
 * Declares the application-level accessors on top of what BaseComponent offers, each returning one
 * service: sides, game services, audio, back-press handling, animation and app settings, analytics
 * and sound.
 */
package com.rensalix.di;

public interface AppComponent extends BaseComponent {
  com.rensalix.sides.SideSet getSideSet();

  com.rensalix.games.GameServices getGameServices();

  com.rensalix.app.Audio getAudio();

  BackPressHandler getBackPressHandler();

  com.rensalix.settings.AnimationSettings getAnimationSettings();

  com.rensalix.settings.AppSettings getAppSettings();

  com.rensalix.analytics.AnalyticsTracker getAnalyticsTracker();

  com.rensalix.sound.SoundPlayer getSound();
}
