/*
 * Maps a Symbol to a Scope through its single resolve method.
 */
package app.select.result;

import app.coroutine.internal.Scope;
import app.select.internal.Symbol;

public interface ResultMapper {
    Scope resolve(Symbol symbol);
}
