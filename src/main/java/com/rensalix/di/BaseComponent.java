package com.rensalix.di;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * What every component of the game gives: the application that libGDX runs.
 */
public interface BaseComponent {
  ApplicationAdapter getApplication();
}
