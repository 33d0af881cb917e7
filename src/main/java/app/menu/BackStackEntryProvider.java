/*
 * Function0 that reads from a lazily resolved NavBackStackEntry: kind 0 returns its default
 * view-model creation extras, and any other kind returns its ViewModelStore.
 */
package app.menu;

import androidx.navigation.NavBackStackEntry;

public final class BackStackEntryProvider<T> implements kotlin.jvm.functions.Function0<T> {

    public final kotlin.Lazy backStackEntry;

    public final int kind;

    public BackStackEntryProvider(kotlin.Lazy backStackEntry, int kind) {
        this.kind = kind;
        this.backStackEntry = backStackEntry;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        switch (kind){
            case 0:
                // getValue() resolves the Lazy, which caches the entry after the first call.
                return (T) ((NavBackStackEntry)backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            default:
                return (T) ((NavBackStackEntry)backStackEntry.getValue()).getViewModelStore();
        }
    }
}
