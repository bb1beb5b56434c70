/*
 * Supplies a Node built with its no-argument constructor, so each call returns its own Node.
 */
package com.rensalix.di;

import com.rensalix.ui.node.Node;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NodeFactory implements Factory<Node> {
  private final GameModule module;

  public NodeFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public final Node get() {
    return Preconditions.checkNotNull(
        new Node(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
