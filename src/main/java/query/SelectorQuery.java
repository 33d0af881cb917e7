package query;

import state.StateSource;

/**
 * A query over a StateSource in one of its modes (AppComponent builds it in modes 0 and 3).
 */
public final class SelectorQuery {
    public final StateSource source;
    public final int mode;

    public SelectorQuery(StateSource source, int mode) {
        this.source = source;
        this.mode = mode;
    }
}
