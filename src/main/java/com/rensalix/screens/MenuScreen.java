/*
 * Builds the in-game menu screen and passes itself twice to MenuBuilder.build, once as the screen
 * and once as the MenuContent whose overridden methods supply the menu items, the header and the
 * two button rows. Each button and item hands its click to the BoardPresenter. Which entries and
 * button actions appear depends on the player mode, the store, the tutorial settings and
 * MenuOptions.
 */
package com.rensalix.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.ConfigStore;
import com.rensalix.view.ViewContext;
import com.rensalix.navigation.routes.Route;
import com.rensalix.bh.screen.ActionPresenter;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.skin.SkinProvider;
import com.rensalix.store.BoardFactory;
import com.rensalix.text.labels.Button;
import com.rensalix.settings.SettingsModule.BoardSettings;
import com.rensalix.ui.layout.TableLayout;
import com.rensalix.ui.widget.ButtonStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu screen with a list of menu items and rows of buttons for closing,
 * volume, trophies and rating.
 */
@AutoFactory
public final class MenuScreen extends Screen2 implements MenuContent {

  private final SkinProvider skinProvider;

  private final BoardSettings tutorialState;

  final BoardPresenter controller;

  private final ViewContext viewContext;

  final ConfigStore playerMode;

  final MenuOptions menuOptions;

  private final BoardFactory store;

  private final ActionPresenter ratingHelper;

  public final TextButton volumeButton;

  /**
   * Captured once in the constructor, so both button rows are spread across this width even if the
   * viewport later changes size.
   */
  private final float width;

  public MenuScreen(
      @Provided final ViewContext viewContext,
      @Provided final SkinProvider skinProvider,
      @Provided final BoardFactory store,
      @Provided final ActionPresenter ratingHelper,
      @Provided final ConfigStore playerMode,
      @Provided final MenuOptions menuOptions,
      @Provided final BoardSettings tutorialState,
      final BoardPresenter controller,
      final Viewport viewport) {
    this.skinProvider = skinProvider;
    this.tutorialState = tutorialState;
    this.controller = controller;
    this.viewContext = viewContext;
    this.playerMode = playerMode;
    this.menuOptions = menuOptions;
    this.store = store;
    this.ratingHelper = ratingHelper;
    // The volume button is public and starts labelled VOLUME_OFF; the presenter's toggleVolume
    // handles its clicks.
    this.volumeButton = skinProvider.createButton(Button.VOLUME_OFF.toString(),
          controller::toggleVolume);
    this.width = viewport.getWorldWidth();
    // Called last, after every field that the MenuContent methods read has been set.
    MenuBuilder.build(this, this, width, skinProvider);
  }

  /**
   * Creates the row with the close and volume buttons.
   */
  @Override
  public final Table buildCloseTable() {
    // Each call makes a new close button but reuses the single volumeButton field.
    final ButtonStyle closeButton = skinProvider.createButton(Button.CLOSE.toString(),
          controller::closeMenu);
    return TableLayout.spreadActors(width, SkinProvider.defaultSpacing(),
          closeButton,
          volumeButton);
  }

  @Override
  protected final String getTitle() {
    return "Menu";
  }

  /**
   * Creates the row with the trophy and rate buttons.
   */
  @Override
  public final Table buildTrophyTable() {
    final ButtonStyle trophyButton = skinProvider.createIconButton(Button.TROPHY.toString(),
          () -> {
            // MenuOptions from its constructor has enabled set to true, so by default this button
            // opens the trophies; when enabled is false it navigates to Route.DEFAULT.
            if (menuOptions.enabled) {
              controller.showTrophies();
            } else {
              controller.navigate(Route.DEFAULT);
            }
          });
    final ButtonStyle rateButton = skinProvider.createIconButton(Button.RATE.toString(),
          ratingHelper::perform);
    return TableLayout.spreadActors(width, SkinProvider.defaultSpacing(),
          trophyButton,
          rateButton);
  }

  @Override
  public final String getHeader() {
    return null;
  }

  @Override
  public final List<MenuItem> getMenuItems() {
    // Builds a new list on each call, in the order New Game, Save Game, Load Game, then Play
    // Online only outside one-player mode when the store is not AMAZON, and Tutorial only when
    // tutorialState.enabled.
    final List<MenuItem> menuItems = new ArrayList<MenuItem>();
    // The labels are translated from the board_common group each time the list is built.
    menuItems.add(new MenuItem(viewContext.translate("board_common", "New Game"),
          () -> {
            // playerMode is compared by reference with ConfigStore.ONE_PLAYER; any other value
            // starts a two-player game.
            if (playerMode == ConfigStore.ONE_PLAYER) {
              controller.newOnePlayerGame();
            } else {
              controller.newTwoPlayerGame();
            }
          }));
    menuItems.add(new MenuItem(viewContext.translate("board_common", "Save Game"),
          controller::saveGame));
    menuItems.add(new MenuItem(viewContext.translate("board_common", "Load Game"),
          controller::loadGame));
    if (playerMode != ConfigStore.ONE_PLAYER && store != BoardFactory.AMAZON) {
      menuItems.add(new MenuItem(viewContext.translate("board_common", "Play Online"),
            controller::playOnline));
    }
    if (tutorialState.enabled) {
      menuItems.add(new MenuItem(viewContext.translate("board_common", "Tutorial"),
            controller::showTutorial));
    }
    return menuItems;
  }

  // The trophy button's choice, for SettingsAccessTask.
  static void openTrophies(final MenuScreen screen) {
    if (screen.menuOptions.enabled) {
      screen.controller.showTrophies();
    } else {
      screen.controller.navigate(Route.DEFAULT);
    }
  }

  // The New Game item's choice, for SettingsAccessTask2.
  static void startNewGame(final MenuScreen screen) {
    if (screen.playerMode == ConfigStore.ONE_PLAYER) {
      screen.controller.newOnePlayerGame();
    } else {
      screen.controller.newTwoPlayerGame();
    }
  }

  @Override
  protected final boolean isTransparent() {
    return false;
  }

  public static final class MenuOptions {
    final boolean enabled;

    public MenuOptions() {
      this.enabled = true;
    }
  }
}
