package app.content;

import app.coroutine.NoArgFunction;

import java.util.ArrayList;

/**
 * Returns the ArrayList it was built with from every invoke; the three branches on value, 0, 1 and
 * the default, all return that same list.
 */
public final class ListSupplier implements NoArgFunction {
    public final int value;
    public final ArrayList list;

    public ListSupplier(ArrayList list, int n) {
        this.value = n;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0: {
                return this.list;
            }
            case 1: {
                return this.list;
            }
        }
        return this.list;
    }
}
