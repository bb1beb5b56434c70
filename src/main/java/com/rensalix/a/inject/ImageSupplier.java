/*
 * Supplies the image currently stored in a shared ImageViewState, reading the field on each call
 * so that later reassignments show.
 */
package com.rensalix.a.inject;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.util.function.Supplier;

public final class ImageSupplier implements Supplier<Image> {

  private final ImageViewState view;

  @Override
  public Image get() {
    return view.image;
  }

  public ImageSupplier(ImageViewState view) {
    this.view = view;
  }
}
