/*
 * Marker symbols for select states (registered, completed, cancelled), a no-result value and a
 * parameter clause, each created once as a static constant.
 */
package app.select;

import app.coroutine.internal.Symbol;

public abstract class SelectConstants {
    public static final Symbol STATE_REGISTERED = new Symbol("STATE_REG", 1);
    public static final Symbol STATE_COMPLETED = new Symbol("STATE_COMPLETED", 1);
    public static final Symbol STATE_CANCELLED = new Symbol("STATE_CANCELLED", 1);
    public static final Symbol NO_RESULT = new Symbol("NO_RESULT", 1);
    public static final Symbol PARAM_CLAUSE_0 = new Symbol("PARAM_CLAUSE_0", 1);
}
