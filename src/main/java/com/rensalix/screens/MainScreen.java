/*
 * Builds and drives the main game screen, a row of menu, refresh and undo buttons above the board.
 * The constructor wires each button to the presenter, sets the starting action mode and does the
 * first layout. updateLayout rebuilds the table only when the dimension changes, handing the
 * button bar and board to the pluggable Layout. currentAction, set by setAction, decides both what
 * the buttons show and what a click on them does. computeBoardSize is the sizing rule that
 * DefaultLayout uses.
 */
package com.rensalix.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.board3.BaseBoardScreen;
import com.rensalix.board3.BoardActor.SizeHolder;
import com.rensalix.board3.BoardView;
import com.rensalix.events.ThemeChangedEvent;
import com.rensalix.geometry.Size;
import com.rensalix.bh.screen.BoardPresenter;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.skin.SkinProvider;
import com.rensalix.text.labels.Button;
import com.rensalix.ui.layout.TableLayout;
import com.rensalix.ui.view.ActorView;
import com.rensalix.ui.widget.ButtonStyle;

/**
 * The main game screen with the button bar and the board.
 */
@AutoFactory
public final class MainScreen extends Screen2 {

  /**
   * One of the {@link ActionMode} values.
   */
  int currentAction;
  /**
   * The dimension of the last layout; it is null until updateLayout first runs, and updateLayout
   * compares against it to skip rebuilding for an equal dimension.
   */
  private Dimension dimension;

  final MainOptions flags;
  private final Layout layout;
  private final SizeHolder boardOptions;
  private final SkinProvider skinProvider;
  private final LayoutMetrics layoutMetrics;
  private final Viewport viewport;

  final BoardPresenter controller;

  final ButtonStyle undoButton;

  final ThemeController theme;

  private final ButtonStyle menuButton;
  private final ButtonStyle refreshButton;
  private final BoardView layoutParams;
  private final BaseBoardScreen<?, ?, ?> boardView;

  public MainScreen(
      @Provided final SkinProvider skinProvider,
      @Provided final Dimension dimension,
      @Provided final SizeHolder boardOptions,
      @Provided final LayoutMetrics layoutMetrics,
      @Provided final Layout layout,
      @Provided final MainOptions flags,
      @Provided final ThemeController theme,
      final BoardPresenter controller,
      final Viewport viewport,
      final BaseBoardScreen<?, ?, ?> boardView,
      final BoardView layoutParams) {
    this.flags = flags;
    this.layout = layout;
    this.boardOptions = boardOptions;
    this.skinProvider = skinProvider;
    this.layoutMetrics = layoutMetrics;
    this.viewport = viewport;
    this.controller = controller;
    // The click lambdas read currentAction when clicked, not now, so later setAction calls change
    // what each button does.
    this.undoButton = skinProvider.createButton(Button.UNDO.toString(),
          () -> onUndoClicked());
    this.theme = theme;
    this.menuButton = skinProvider.createButton(Button.MENU.toString(),
          controller::showMenu);
    this.refreshButton = skinProvider.createButton(Button.REFRESH.toString(),
          () -> onRefreshClicked());
    this.layoutParams = layoutParams;
    this.boardView = boardView;
    // Runs only after every field it reads is set: the buttons, flags, and theme, which modeLabel
    // needs.
    setAction(ActionMode.MODE_UNDO);
    updateLayout(dimension);
  }

  /**
   * In undo mode the button either toggles night mode or undoes a move;
   * in surrender mode it surrenders.
   */
  private void onUndoClicked() {
    // MODE_REFRESH matches neither branch, so a click in that mode does nothing; setAction also
    // disables this button in that mode.
    if (currentAction == ActionMode.MODE_UNDO) {
      // With flags.enabled the undo button acts as a theme toggle: it sets or clears the
      // GameNightMode flag, posts ThemeChangedEvent, then relabels itself through modeLabel to
      // offer the opposite theme.
      if (flags.enabled) {
        final boolean nightMode = !theme.isNightMode();
        if (nightMode != theme.isNightMode()) {
          if (nightMode) {
            theme.preferences.setFlag("GameNightMode");
          } else {
            theme.preferences.clearFlag("GameNightMode");
          }
          theme.eventBus.post(new ThemeChangedEvent());
        }
        undoButton.setText(modeLabel());
      } else {
        controller.undo();
      }
    } else if (currentAction == ActionMode.MODE_SURRENDER) {
      controller.surrender();
    }
  }

  private void onRefreshClicked() {
    // Undo mode restarts the current game and refresh mode restarts a finished one; in surrender
    // mode this button is disabled and a click does nothing.
    if (currentAction == ActionMode.MODE_UNDO) {
      controller.restartGame();
    } else if (currentAction == ActionMode.MODE_REFRESH) {
      controller.restartFinishedGame();
    }
  }

  /**
   * Refreshes the layout of this screen. It does nothing if the
   * specified dimension is the same as the current dimension of
   * the previous layout.
   */
  public final void updateLayout(final Dimension dimension) {
    // Objects.equal handles null, so the first call, made while this.dimension is still null, lays
    // out any non-null dimension.
    if (!com.google.common.base.Objects.equal(dimension, this.dimension)) {
      this.dimension = dimension;
      // Removes the old rows first; without this each new layout would append another button bar
      // and board below the previous ones.
      clearChildren();
      final Table buttons = TableLayout.spreadActors(
            viewport.getWorldWidth(),
            SkinProvider.defaultSpacing(),
            menuButton,
            refreshButton,
            undoButton);
      layout.layout(
            this,
            viewport,
            dimension,
            boardOptions,
            layoutMetrics,
            buttons,
            boardView,
            layoutParams);
      // Runs after layout, so the getBoard() check inside DefaultLayout still sees the board that
      // was set before this call.
      layoutParams.setBoard(boardView);
    }
  }

  /**
   * @return the label offering to switch to the other theme.
   */
  final String modeLabel() {
    return theme.isNightMode()
          ? Button.DAY_MODE.toString()
          : Button.NIGHT_MODE.toString();
  }

  /**
   * Sets the current action.
   */
  public final void setAction(final int modeStartGame) {
    this.currentAction = modeStartGame;
    this.refreshButton.setText(Button.REFRESH.toString());
    // MODE_UNDO enables both buttons; MODE_SURRENDER shows Surrender on the undo button and
    // disables refresh; MODE_REFRESH keeps that text but disables undo and enables refresh. Any
    // other value is stored and resets the refresh text, but leaves the undo text and both enabled
    // states as they were.
    switch (modeStartGame) {
      case ActionMode.MODE_UNDO:
        this.undoButton.setText(flags.enabled
              ? modeLabel()
              : Button.UNDO.toString());
        this.undoButton.setEnabled(true);
        this.refreshButton.setEnabled(true);
        break;
      case ActionMode.MODE_SURRENDER:
        this.undoButton.setText(Button.SURRENDER.toString());
        this.refreshButton.setEnabled(false);
        this.undoButton.setEnabled(true);
        break;
      case ActionMode.MODE_REFRESH:
        this.undoButton.setText(Button.SURRENDER.toString());
        this.undoButton.setEnabled(false);
        this.refreshButton.setEnabled(true);
        break;
    }
  }

  @Override
  protected final String getTitle() {
    return "Main";
  }

  @Override
  protected final boolean isTransparent() {
    return true;
  }

  /**
   * Computes the board size. The board size is the biggest such
   * that all board slots can be fit into the given padded world.
   */
  public static Size computeBoardSize(
      final Viewport viewport,
      final Dimension dimension,
      final LayoutMetrics metrics,
      final float buttonBarHeight) {
    final float worldWidth = viewport.getWorldWidth();
    final float worldHeight = viewport.getWorldHeight();
    final float availableHeight = worldHeight - buttonBarHeight;
    // The board keeps the dimension's column-to-row ratio and takes the smaller of the width that
    // fills the free height and the width inside both margins. For example, a 480x800 world, a bar
    // height of 220, an 8x8 dimension and a margin of 4 give an availableHeight of 580 and
    // candidate widths of 580 and 472, so the board is 472x472.
    final float boardWidth = Math.min(
          availableHeight * dimension.getNumberOfColumns() / dimension.getNumberOfRows(),
          worldWidth - 2 * metrics.margin);
    final float boardHeight = boardWidth * dimension.getNumberOfRows()
          / dimension.getNumberOfColumns();
    return Size.of(boardWidth, boardHeight);
  }

  public static final class MainOptions {
    /**
     * The no-argument constructor sets this to false, so by default the undo button undoes moves
     * instead of toggling the theme.
     */
    final boolean enabled;

    public MainOptions() {
      this.enabled = false;
    }
  }

  public interface Layout {

    /**
     * Lays out a given table.
     */
    void layout(
        Table table,
        Viewport viewport,
        Dimension dimension,
        SizeHolder boardOptions,
        LayoutMetrics layoutMetrics,
        Table buttonBarTable,
        BaseBoardScreen<?, ?, ?> boardView,
        BoardView layoutParams);
  }

  public static final class DefaultLayout implements Layout {

    @Override
    public final void layout(
        final Table table,
        final Viewport viewport,
        final Dimension dimension,
        final SizeHolder boardOptions,
        final LayoutMetrics layoutMetrics,
        final Table buttonBarTable,
        final BaseBoardScreen<?, ?, ?> boardView,
        final BoardView layoutParams) {
      final float worldWidth = viewport.getWorldWidth();
      final float worldHeight = viewport.getWorldHeight();
      final Dimension newDimension = Dimension.add(dimension, boardOptions.size);
      final ActorView board = layoutParams.getBoard();
      // Reserves 290 units of height when layoutParams already holds a board view and 190
      // otherwise, plus the 30 margin, when sizing the board from the dimension combined with
      // boardOptions.size.
      final float reservedHeight = board != null ? 290.0f : 190.0f;
      final float marginY = 30.0f;
      final Size boardSize = computeBoardSize(viewport,
            newDimension,
            layoutMetrics,
            reservedHeight + marginY);
      // The height left after the board and the 160-high button bar is split between the
      // board-view row and the bottom spacer. For example, with a 480x800 world and an 8x8
      // combined dimension and no board view, the board is 472x472, 168 remains, and it is split
      // 84 and 84. With a board view the board is again 472, the row gets max(130, 112) = 130, and
      // 38 is left for the spacer.
      final float remainingHeight = worldHeight - boardSize.height - 160.0f;
      final float boardViewHeight1;
      final float remainingHeight1;
      if (board != null) {
        boardViewHeight1 = Math.max(130.0f, 2 * remainingHeight / 3);
        remainingHeight1 = remainingHeight - boardViewHeight1;
      } else {
        boardViewHeight1 = remainingHeight / 2;
        remainingHeight1 = remainingHeight - boardViewHeight1;
      }
      final float boardViewHeight2 = boardViewHeight1;
      table.add(buttonBarTable)
          .prefWidth(worldWidth)
          .prefHeight(160.0f)
          .expand()
          .top();
      table.row();
      // When board is null, Table.add makes an empty cell that still takes this row's preferred
      // height.
      table.add(board)
          .prefWidth(worldWidth)
          .prefHeight(boardViewHeight2);
      table.row();
      table.add(boardView)
          .width(boardSize.width)
          .height(boardSize.height);
      table.row();
      table.add((Actor) null /* spacer */)
          .prefWidth(worldWidth)
          .prefHeight(remainingHeight1);
    }
  }

  /**
   * The modes of the undo and refresh buttons.
   */
  public static final class ActionMode {
    /**
     * The mode values start at 1, so the default 0 of currentAction matches none of them; the
     * constructor sets MODE_UNDO before any click can happen.
     */
    public static final int MODE_UNDO = 1;
    public static final int MODE_SURRENDER = 2;
    public static final int MODE_REFRESH = 3;
    private static final int[] VALUES = {MODE_UNDO, MODE_SURRENDER, MODE_REFRESH};

    public static int[] values() {
      // Returns a copy, so callers cannot change the shared VALUES array.
      return VALUES.clone();
    }

    protected ActionMode() {
    }
  }
}
