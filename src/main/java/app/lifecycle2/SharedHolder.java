/*
 * Holds a singleton INSTANCE and a static, mutable StoreHandle slot that stays null until some
 * code assigns it.
 */
package app.lifecycle2;

import store.StoreHandle;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();

     public static StoreHandle sharedStore;
}
