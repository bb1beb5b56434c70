/*
 * A State implementation that carries no fields or behavior.
 */
package com.rensalix.input;

public final class EmptyState implements State {
}
