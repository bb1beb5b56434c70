/*
 * Starts the game on the desktop: it sets up a window, asks the component for its libGDX
 * application, and hands both to the LWJGL3 backend, which runs the game loop.
 */
package com.rensalix;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.rensalix.di.AppModule2;
import com.rensalix.di.LinesComponent;

/**
 * Starts the game in a desktop window; the desktop has no Activity.
 */
public final class DesktopLauncher {
    private DesktopLauncher() {
    }

    public static void main(String[] args) {
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Lines");
        // 450 by 800 is 9:16, like the 720 by 1280 FitViewport, so the world is drawn at 0.625
        // scale with no bars.
        config.setWindowedMode(450, 800);
        config.setForegroundFPS(60);
        new Lwjgl3Application(LinesComponent.create(new AppModule2(null)).getApplication(), config);
    }
}
