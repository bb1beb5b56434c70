package com.rensalix.di;

import com.rensalix.LinesBoardPresenter;
import com.rensalix.handler.MoveHandler;
import com.rensalix.lines.render.AiDecision;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArSinkFactory implements Factory<MoveHandler<AiDecision>> {
  private final GameModule module;

  private final Provider<LinesBoardPresenter> provider;

  public ArSinkFactory(GameModule module, Provider<LinesBoardPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final MoveHandler<AiDecision> get() {
    // The presenter doubles as the AI move handler; ArHandleFactory takes the same provider type,
    // so a scoped provider gives both one shared presenter.
    return Preconditions.checkNotNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
