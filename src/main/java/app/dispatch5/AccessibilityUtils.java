package app.dispatch5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a plain (not data-binding) block that a data-binding screen holds in one of its
 * slots: ListRefreshBinding binds its optional toolbar block (slot 7) through forRootView. The
 * block has no views by id of its own, so the binding holds its root alone.
 */
public final class AccessibilityUtils implements ViewBinding {
    @NonNull
    private final View rootView;

    private AccessibilityUtils(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the block whose root is rootView; throws when there is none, as a generated bind does. */
    @NonNull
    public static AccessibilityUtils forRootView(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AccessibilityUtils(rootView);
    }
}
