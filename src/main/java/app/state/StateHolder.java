/*
 * Immutable holder for one MultiTypeDelegate reference, set once at construction.
 */
package app.state;

import app.dispatch5.MultiTypeDelegate;

public final class StateHolder {

    public final MultiTypeDelegate value;

    public StateHolder(MultiTypeDelegate multiTypeDelegate) {
        this.value = multiTypeDelegate;
    }
}
