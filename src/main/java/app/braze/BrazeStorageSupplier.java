/*
 * Defers one of two static calls on com.braze.storage.b until invoke() runs: kind 0 selects
 * a(storage), and any other kind, negative ones included, selects b(storage) with the same stored
 * argument.
 */
package app.braze;

import app.coroutine.NoArgFunction;

public final class BrazeStorageSupplier implements NoArgFunction
{
    public final int kind;
    public final com.braze.storage.b storage;

    public BrazeStorageSupplier(final com.braze.storage.b storage, final int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return com.braze.storage.b.b(this.storage);
            }
            case 0: {
                return com.braze.storage.b.a(this.storage);
            }
        }
    }
}
