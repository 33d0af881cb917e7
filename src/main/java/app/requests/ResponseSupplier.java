/*
 * Deferred call that hands one response object to a helper chosen by id: 0 goes to e.b, 1 to w_2.a
 * and any other value to x_2.a. The response is fixed at construction and read on each call.
 */
package app.requests;

import app.coroutine.NoArgFunction;

import com.braze.requests.e;
import com.braze.requests.w_2;
import com.braze.requests.x_2;

public final class ResponseSupplier implements NoArgFunction {
    public final int $$delegationId;
    public final com.braze.models.response.d_2 response;

    public ResponseSupplier(com.braze.models.response.d_2 response, int i) {
        this.$$delegationId = i;
        this.response = response;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        com.braze.models.response.d_2 value;
        switch (this.$$delegationId) {
            case 0:
                value = this.response;
                return e.b(value);
            case 1:
                value = this.response;
                return w_2.a(value);
            default:
                value = this.response;
                return x_2.a(value);
        }
    }
}
