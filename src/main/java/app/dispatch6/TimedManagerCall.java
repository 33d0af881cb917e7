/*
 * Defers a static n_2 call that takes the stored timestamp and then the manager: selector 0 calls
 * n_2.b, any other value calls n_2.a, and invoke returns its result.
 */
package app.dispatch6;

import app.coroutine.NoArgFunction;

public final class TimedManagerCall implements NoArgFunction {
    public TimedManagerCall(long _timestamp, com.braze.managers.n_2 _manager, int _selector) { selector = _selector; timestamp = _timestamp; manager = _manager; }
    public final int selector;
    public final long timestamp;
    public final com.braze.managers.n_2 manager;
    @Override
    public final Object invoke() {
        switch (this.selector) {
        case 0:
            return com.braze.managers.n_2.b(timestamp, manager);
        default:
            return com.braze.managers.n_2.a(timestamp, manager);
        }
    }
}
