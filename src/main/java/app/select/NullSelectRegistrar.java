/*
 * Stateless three-argument function that ignores every argument and returns null, shared through
 * its single INSTANCE.
 */
package app.select;

import app.coroutine.ThreeArgFunction;

public final class NullSelectRegistrar implements ThreeArgFunction {
    public static final NullSelectRegistrar INSTANCE = new NullSelectRegistrar();

    @Override // app.coroutine.ThreeArgFunction
    public final Object invoke(Object first, Object second, Object third) {
        return null;
    }
}
