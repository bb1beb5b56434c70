package com.rensalix.screens;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.assets.AssetLoader;
import com.rensalix.app.AppContext;
import com.rensalix.logging.AppLogger;
import com.rensalix.ui.layout.PieceMover;
import com.rensalix.util.JsonCodec;

/**
 * A splash screen showing an image on a solid background color.
 */
@AutoFactory
public final class SplashScreen extends Screen2 {

  final AppLogger logger;

  private final SplashConfig config;

  public SplashScreen(
      @Provided final AppContext preferencesFactory,
      @Provided final AssetManager assetManager,
      final Viewport viewport,
      final SplashConfig config) {
    this.logger = preferencesFactory.getLogger(getClass());
    this.config = config;

    final Texture text = AssetLoader.load(logger, assetManager,
          config.imagePath, Texture.class);
    // fillX scales the image to the full width while keeping its aspect ratio.
    final Scaling scaling = Scaling.fillX;
    add(new Image(PieceMover.toDrawable(text), scaling))
      .prefWidth(viewport.getWorldWidth());

    final Color color = config.color;
    // A single-color texture looks the same at any size, so a tiny pixmap is enough for the
    // background.
    final Pixmap pixmap = new Pixmap(8, 8, Pixmap.Format.RGB888);
    pixmap.setColor(color);
    pixmap.fill();
    setBackground(PieceMover.toDrawable(new Texture(pixmap)));
    pixmap.dispose();
  }

  /**
   * Shows this splash screen in the given stage and, after the configured delay,
   * dismisses it if it is still on top. The runnable runs after the delay.
   */
  public final void show(
      final ScreenStage screenStage,
      final JsonCodec jsonCodec,
      final Runnable runnable) {
    screenStage.pushScreen(this);
    logger.log("Showing splash screen");
    // The delay is config.dismissDelay, which the SplashConfig constructor always sets to 0.8f.
    jsonCodec.schedule(() -> {
      logger.log("Going to dismiss splash screen");
      // Pops only if the splash is still on top, so a screen pushed over it in the meantime is not
      // popped instead.
      if (screenStage.currentScreen() == this) {
        screenStage.popScreen();
        logger.log("Dismissed splash screen");
      }
      // Runs after the delay whether or not the splash was popped.
      runnable.run();
      return;
    }, config.dismissDelay);
  }

  @Override
  protected final String getTitle() {
    return "Splash";
  }

  @Override
  protected final boolean isTransparent() {
    return false;
  }
}
