package app.dispatch4;

import app.library.LibraryFragment;
import app.binding.AppBarTabsBinding;

import android.view.View;


/**
 * Applies one int to a target whose type depends on kind. A mismatched target is only detected by
 * ClassCastException when run, not when constructed.
 */
public final class DispatchingAction implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    public DispatchingAction(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int localValue = this.value;
        Object targetObj = this.target;
        switch (kind) {
            // Any other kind expects a LibraryFragment (kinds 0-8 went to the split-out
            // siblings; 1 is CenteredScrollAction). If its binding or tabs view is null, nothing is added.
            default: {
                LibraryFragment fragment = (LibraryFragment) targetObj;
                AppBarTabsBinding bindings = fragment.binding;
                if (bindings != null) {
                    View tabs = bindings.tabs;
                    if (tabs != null) {
                        // Each run adds a new listener instance, so running this action twice
                        // leaves two listeners on the tabs.
                        tabs.addOnLayoutChangeListener(new TabScrollLayoutListener(localValue));
                    }
                }
                return;
            }
        }
    }
}
