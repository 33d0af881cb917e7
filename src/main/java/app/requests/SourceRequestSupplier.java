/*
 * Deferred call on one com.braze.requests.b object, picking the static method by id: 0 calls b.c,
 * 1 calls b.b and any other id calls b.a.
 */
package app.requests;

import app.coroutine.NoArgFunction;

public final class SourceRequestSupplier implements NoArgFunction {
    public final int $$delegationId;
    public final com.braze.requests.b request;

    public SourceRequestSupplier(com.braze.requests.b sourceSupplier, int i) {
        this.$$delegationId = i;
        this.request = sourceSupplier;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        switch (this.$$delegationId) {
            case 0:
                return com.braze.requests.b.c(this.request);
            case 1:
                return com.braze.requests.b.b(this.request);
            default:
                return com.braze.requests.b.a(this.request);
        }
    }
}
