/*
 * Deferred call that, on invoke, hands the stored long and trigger config to h.b for kind 0 or to
 * h.a for every other kind, and returns the result.
 */
package app.deferred;

import app.coroutine.NoArgFunction;

public final class SwitchedConfigSupplier implements NoArgFunction {
    public final com.braze.triggers.config.a_2 config;
    public final int kind;
    public final long value;

    /**
     * Unlike most siblings, this takes the long first and kind last.
     */
    public SwitchedConfigSupplier(long j, com.braze.triggers.config.a_2 a_2Var, int i) {
        this.kind = i;
        this.value = j;
        this.config = a_2Var;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        long value = this.value;
        com.braze.triggers.config.a_2 a_2Var = this.config;
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.h.b(value, a_2Var);
            default:
                return com.braze.triggers.managers.h.a(value, a_2Var);
        }
    }
}
