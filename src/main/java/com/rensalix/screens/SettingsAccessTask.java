package com.rensalix.screens;

/**
 * Holds a MenuScreen and passes it to MenuScreen.openTrophies each time it runs.
 */
final class SettingsAccessTask implements Runnable {
    private final MenuScreen settings;

    private SettingsAccessTask(MenuScreen settings) {
        this.settings = settings;
    }

    public static Runnable create(MenuScreen settings) {
        return new SettingsAccessTask(settings);
    }

    @Override
    public final void run() {
        MenuScreen.openTrophies(settings);
    }
}
