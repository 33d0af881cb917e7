/*
 * Deferred call into com.braze.requests.e with one request object and item list: id 0 calls e.b,
 * any other id calls e.a, and their result is returned as is.
 */
package app.requests;

import app.coroutine.NoArgFunction;

import com.braze.requests.e;

import java.util.ArrayList;

public final class ItemsRequestSupplier implements NoArgFunction {
    public final int $$delegationId;
    public final e request;
    public final ArrayList items;

    public ItemsRequestSupplier(e eVar, ArrayList arrayList, int i) {
        this.$$delegationId = i;
        this.request = eVar;
        this.items = arrayList;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        switch (this.$$delegationId) {
            case 0:
                return e.b(this.request, this.items);
            default:
                return e.a(this.request, this.items);
        }
    }
}
