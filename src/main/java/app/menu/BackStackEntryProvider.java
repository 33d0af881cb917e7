package app.menu;

import androidx.navigation.NavBackStackEntry;

/**
 * Lazy supplier over the back-stack entry: kind 0 yields its default creation extras, and any
 * other kind yields its ViewModelStore.
 */
public final class BackStackEntryProvider implements kotlin.jvm.functions.Function0 {

    public final kotlin.Lazy backStackEntry;

    public final int kind;

    public BackStackEntryProvider(kotlin.Lazy backStackEntry, int kind) {
        this.kind = kind;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                return ((NavBackStackEntry)backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            default:
                return ((NavBackStackEntry)backStackEntry.getValue()).getViewModelStore();
        }
    }
}
