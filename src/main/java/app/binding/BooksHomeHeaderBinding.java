package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvarix.comics.R;

/**
 * Plain view binding of the books home list header (layout books_home_header: icon @id/error, text
 * @id/error_message), included by books_home_fragment. The binding kind of
 * app.comics.deserialization.ComicsHolder (kind 24: bindView and its root), moved here unchanged so
 * the books home bindings do not depend on that hub.
 */
public final class BooksHomeHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private BooksHomeHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BooksHomeHeaderBinding bind(@NonNull View view) {
        // Throws ClassCastException if the view is not a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) view;
        int id = R.id.error;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.error_message;
            if (ViewBindings.findChildViewById(view, id) != null) {
                return new BooksHomeHeaderBinding(layout);
            }
        }
        // Names the first required child that is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
