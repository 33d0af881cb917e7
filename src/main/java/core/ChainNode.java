/*
 * Immutable singly linked list cell holding a ValueKey and a link to the following node.
 */
package core;

import domain.ValueKey;

public final class ChainNode {
  public final ValueKey value;
  public final ChainNode next;

  public ChainNode(ValueKey value, ChainNode next) {
    this.value = value;
    this.next = next;
  }
}
