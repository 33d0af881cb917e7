/*
 * Holds a string and a variant and, on invoke, passes the string to one of two static calls and
 * returns its result: k_2.a for variant 0 and q_2.b for any other value.
 */
package app.braze2;

import app.coroutine.NoArgFunction;

import com.braze.support.k_2;
import com.braze.support.q_2;

public final class StringArgInvoker implements NoArgFunction {
    public final String argument;
    public final int variant;

    public StringArgInvoker(String str, int i) {
        this.variant = i;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return k_2.a(this.argument);
            default:
                return q_2.b(this.argument);
        }
    }
}
