package data.log;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the snackbar content layout (R.layout.snackbar_content) that showSnackbar looks up: the
 * first text view (snackbar_title), which CustomSnackbar's setAction fills as the action, and the
 * message.
 */
public final class ComponentSnackbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView action;
    @NonNull
    public final MaterialTextView message;

    public ComponentSnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView action,
                                    @NonNull MaterialTextView message) {
        this.rootView = rootView;
        this.action = action;
        this.message = message;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
