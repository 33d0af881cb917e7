/*
 * Deferred call that, when invoked, passes the stored Braze trigger action to one of four manager
 * helpers picked by kind and returns that helper's result; any kind other than 0 to 2 uses h.b.
 */
package app.deferred;

import app.coroutine.NoArgFunction;

public final class SwitchedActionSupplier implements NoArgFunction {
    public final com.braze.triggers.actions.g action;
    public final int kind;

    public SwitchedActionSupplier(com.braze.triggers.actions.g gVar, int i) {
        this.kind = i;
        this.action = gVar;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        com.braze.triggers.actions.g gVar = this.action;
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.f.a(gVar);
            case 1:
                return com.braze.triggers.managers.h.c(gVar);
            case 2:
                // Needs the stored action to also be an a_2; otherwise the cast throws
                // ClassCastException.
                return com.braze.triggers.managers.h.a((com.braze.triggers.actions.a_2) gVar);
            default:
                return com.braze.triggers.managers.h.b(gVar);
        }
    }
}
