/*
 * Abstract binding for the tag_search_preference_fragment layout. It exposes three image views,
 * each with its ConstraintLayout, and observes no local fields. The inflate overloads build it
 * from the layout resource with the default binding component. The one-argument form inflates
 * without a parent and without attaching.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TripleImageBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final AppCompatImageView image1;
    public final AppCompatImageView image2;
    public final AppCompatImageView image3;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    /**
     * Arguments alternate image then layout for each of the three pairs. Subclasses must keep that
     * order.
     */
    public TripleImageBinding(DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView image1, ConstraintLayout layout1, AppCompatImageView image2, ConstraintLayout layout2, AppCompatImageView image3, ConstraintLayout layout3) {
        super((Object) bindingComponent, root, defaultFlags);
        this.image1 = image1;
        this.layout1 = layout1;
        this.image2 = image2;
        this.layout2 = layout2;
        this.image3 = image3;
        this.layout3 = layout3;
    }

    /** Inflates layout tag_search_preference_fragment. */
    public static TripleImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters.
        return ViewDataBinding.<TripleImageBinding>inflateInternal(inflater, 2131559079, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TripleImageBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<TripleImageBinding>inflateInternal(inflater, 2131559079, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
