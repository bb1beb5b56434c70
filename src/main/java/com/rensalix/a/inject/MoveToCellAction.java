/*
 * Builds a half-second scene2d action that centers the shared view's image on a board cell, whose
 * screen point BoardActor resolves on each get call.
 */
package com.rensalix.a.inject;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.geometry.Point;
import com.rensalix.grid.GridPoint;
import com.rensalix.util.function.Supplier;
import com.rensalix.board3.BoardActor;

/**
 * Creates an action that moves the image, centered, to the specified cell.
 */
public final class MoveToCellAction implements Supplier<Action> {

  private final ImageViewState view;
  private final BoardActor pointResolver;
  private final GridPoint cell;

  @Override
  public Action get() {
    Point point = pointResolver.gridToScreen(cell);

    // Without an image there is no size to center on, so a do-nothing run action stands in.
    if (view.image == null) {
      return Actions.run(NoOpRunnable.get());
    }

    // Subtracting half the size centers the image: a 40x40 image at point (100, 60) moves to (80,
    // 40).
    return Actions.sequence(Actions.moveTo(
        point.x - view.image.getWidth() / 2f,
        point.y - view.image.getHeight() / 2f,
        0.5f));
  }

  public MoveToCellAction(ImageViewState view, BoardActor pointResolver, GridPoint cell) {
    this.view = view;
    this.pointResolver = pointResolver;
    this.cell = cell;
  }
}
