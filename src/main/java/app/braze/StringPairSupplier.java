/*
 * Holds two Strings and a kind, and on invoke() passes both to one of five static calls: p_2.a for
 * kind 0, StringUtils.b for 1, WebContentUtils.e for 2, WebContentUtils.c for 3, and
 * WebContentUtils.a for any other value.
 */
package app.braze;

import app.coroutine.NoArgFunction;
import com.braze.storage.p_2;
import com.braze.support.StringUtils;
import com.braze.support.WebContentUtils;

public final class StringPairSupplier implements NoArgFunction
{
    public final int kind;
    public final String first;
    public final String second;

    public StringPairSupplier(final String first, final String second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every branch passes the arguments in the same order, first then second; a kind such as 4
        // or -1 reaches WebContentUtils.a.
        switch (this.kind) {
            default: {
                return WebContentUtils.a(this.first, this.second);
            }
            case 0: {
                return p_2.a(this.first, this.second);
            }
            case 1: {
                return StringUtils.b(this.first, this.second);
            }
            case 2: {
                return WebContentUtils.e(this.first, this.second);
            }
            case 3: {
                return WebContentUtils.c(this.first, this.second);
            }
        }
    }
}
