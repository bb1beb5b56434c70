package com.rensalix.screens;

/**
 * Holds a MenuScreen and passes it to MenuScreen.startNewGame each time it runs.
 */
final class SettingsAccessTask2 implements Runnable {
    private final MenuScreen settings;

    private SettingsAccessTask2(MenuScreen settings) {
        this.settings = settings;
    }

    public static Runnable create(MenuScreen settings) {
        return new SettingsAccessTask2(settings);
    }

    @Override
    public final void run() {
        MenuScreen.startNewGame(settings);
    }
}
