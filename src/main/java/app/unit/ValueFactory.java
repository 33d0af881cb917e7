package app.unit;

import android.graphics.Path;

import app.coroutine.NoArgFunction;

/**
 * No-argument factory for a lazy value, chosen by kind. The only kind callers pass is 3, which
 * makes the empty Path that BadgesLayout clips its children to and rebuilds on each size change.
 */
public final class ValueFactory implements NoArgFunction {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new Path();
    }
}
