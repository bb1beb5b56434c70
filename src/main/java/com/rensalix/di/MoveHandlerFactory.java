package com.rensalix.di;

import com.rensalix.LinesBoardPresenter;
import com.rensalix.handler.MoveHandler;
import com.rensalix.lines.render.AiDecision;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoveHandlerFactory implements Factory<MoveHandler<AiDecision>> {
  private final GameModule module;

  private final Provider<LinesBoardPresenter> provider;

  public MoveHandlerFactory(GameModule module, Provider<LinesBoardPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final MoveHandler<AiDecision> get() {
    // The presenter doubles as the AI move handler; AnimatableFactory takes the same provider type,
    // so a scoped provider gives both one shared presenter.
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
