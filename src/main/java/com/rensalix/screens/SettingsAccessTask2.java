package com.rensalix.screens;

/**
 * Holds a MenuScreen and passes it to MenuScreen.access$1200 each time it runs.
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
        MenuScreen.access$1200(settings);
    }
}
