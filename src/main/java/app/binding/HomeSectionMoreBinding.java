package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The "more" row of a home section (layout home_section_more, included by the section layouts).
 * Its root is the container the sections listen to for clicks.
 */
public final class HomeSectionMoreBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout homeSectionMoreContainer;

    private HomeSectionMoreBinding(@NonNull ConstraintLayout homeSectionMoreContainer) {
        this.homeSectionMoreContainer = homeSectionMoreContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return homeSectionMoreContainer;
    }

    @NonNull
    public static HomeSectionMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558689, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSectionMoreBinding bind(@NonNull View rootView) {
        return new HomeSectionMoreBinding((ConstraintLayout) rootView);
    }
}
