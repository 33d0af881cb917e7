/*
 * Select contract: complete with a result, or trySelect a clause and result for a boolean.
 */
package app.select;

import ui.MetricsStore;

public interface SelectInstance extends MetricsStore {
    void complete(Object result);

    boolean trySelect(Object clause, Object result);
}
