package com.rensalix.ui.node;

/**
 * A node of the view tree.
 */
public final class Node {
}
