package com.rensalix.screens;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.analytics.AnalyticsTracker;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/**
 * A stage holding a stack of screens; only the top screen is touchable.
 */
public abstract class ScreenStage extends Stage {

  protected final AnalyticsTracker tracker;

  protected boolean started;

  private final Set<Screen2> registered = new HashSet<>();
  private final Deque<Screen2> screenStack = new ArrayDeque<>();

  public ScreenStage(final AnalyticsTracker tracker, final Viewport viewport) {
    super(viewport);
    this.tracker = tracker;
  }

  /**
   * @return the screen on top of the stack, or null if the stack is empty.
   */
  protected final Screen2 currentScreen() {
    // The top of the stack is the last element; peekLast returns null rather than throwing on an
    // empty deque.
    return screenStack.peekLast();
  }

  /**
   * Adds the screen to this stage, hidden and untouchable.
   */
  protected final void registerScreen(final Screen2 screen) {
    com.google.common.base.Preconditions.checkArgument(!registered.contains(screen), "Screen is already registered.");
    // A registered screen stays hidden and untouchable until pushed, so it neither draws nor takes
    // input.
    screen.setFillParent(true);
    addActor(screen);
    screen.setVisible(false);
    screen.setTouchable(Touchable.disabled);
    registered.add(screen);
  }

  /**
   * Shows the screen on top of the current one.
   */
  protected final void pushScreen(final Screen2 screen) {
    com.google.common.base.Preconditions.checkState(started);
    com.google.common.base.Preconditions.checkArgument(registered.contains(screen), "Screen is not yet registered.");
    final Screen2 previous = currentScreen();
    if (previous != null) {
      // Over 0.2 seconds the covered screen fades to alpha 0.04 if transparent, or fully out
      // otherwise. It stops taking input so only the top screen responds.
      previous.addAction(Actions.alpha(
            previous.isTransparent() ? 0.04f : 0.0f,
            0.2f));
      previous.setTouchable(Touchable.disabled);
    }
    screenStack.addLast(screen);
    screen.setVisible(true);
    // A zero-length fadeIn restores full alpha at once, undoing any fade left from an earlier time
    // this screen was covered.
    screen.addAction(Actions.fadeIn(0.0f));
    screen.setTouchable(Touchable.enabled);
    tracker.trackScreen(screen.getTitle());
  }

  /**
   * Hides the top screen and brings back the one below it.
   */
  protected final void popScreen() {
    com.google.common.base.Preconditions.checkState(started);
    final Screen2 current = currentScreen();
    // Popping an empty stack does nothing.
    if (current != null) {
      // The popped screen is hidden at once, without a fade.
      current.setVisible(false);
      screenStack.removeLast();
      final Screen2 previous = currentScreen();
      if (previous != null) {
        previous.addAction(Actions.fadeIn(0.2f));
        previous.setTouchable(Touchable.enabled);
        tracker.trackScreen(previous.getTitle());
      }
    }
  }

  /**
   * Pops screens until the given screen is on top.
   */
  protected final void popToScreen(final Screen2 screen) {
    com.google.common.base.Preconditions.checkState(started);
    // Screens above the target are hidden without fading. The target is faded in and tracked even
    // when it was already on top.
    while (currentScreen() != screen) {
      final Screen2 current = currentScreen();
      current.setVisible(false);
      screenStack.removeLast();
    }
    screen.addAction(Actions.fadeIn(0.2f));
    screen.setTouchable(Touchable.enabled);
    tracker.trackScreen(screen.getTitle());
  }
}
