/*
 * Dagger factory that assembles a new SelectionInputHandler on each get from four providers: the
 * selectability rule, the selection listener, the move rule and the animation lock.
 */
package com.rensalix.input;

import com.rensalix.lines2.LinesListener;
import com.rensalix.render.Animatable;
import com.rensalix.rules.MoveRule;
import com.rensalix.selection.CellStrategy;
import com.rensalix.serializable.tile.Coordinate;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectionInputHandlerProvider<COORD extends Coordinate>
    implements Factory<SelectionInputHandler<COORD>> {

  private final Provider<CellStrategy<COORD>> selectionRuleProvider;
  private final Provider<LinesListener<COORD>> selectionHandlerProvider;
  private final Provider<MoveRule<COORD>> moveRuleProvider;
  private final Provider<Animatable> lockProvider;

  @Override
  public SelectionInputHandler<COORD> get() {
    // Each get creates a new handler, so every handler built here starts with no selection and
    // none shares selection state with another.
    return new SelectionInputHandler<COORD>(selectionRuleProvider.get(),
        selectionHandlerProvider.get(), moveRuleProvider.get(), lockProvider.get());
  }

  /**
   * The providers are only stored here; none of them is queried until get is called.
   */
  public SelectionInputHandlerProvider(Provider<CellStrategy<COORD>> selectionRuleProvider,
                                       Provider<LinesListener<COORD>> selectionHandlerProvider,
                                       Provider<MoveRule<COORD>> moveRuleProvider,
                                       Provider<Animatable> lockProvider) {
    this.selectionRuleProvider = selectionRuleProvider;
    this.selectionHandlerProvider = selectionHandlerProvider;
    this.moveRuleProvider = moveRuleProvider;
    this.lockProvider = lockProvider;
  }
}
