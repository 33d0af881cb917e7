/*
 * Abstract binding that holds a layout's container, divider and label views, and reserves no
 * observed field slots in the base class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeaderBinding3 extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView label;

    static {
        NONE = 0;
    }

    /**
     * The parameter order differs from the field order. root and divider are both View, so a
     * caller that swaps them still compiles.
     */
    public HeaderBinding3(View _root
        , View divider
        , ConstraintLayout container
        , DataBindingComponent _bindingComponent
        , MaterialTextView label
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.divider = divider;
        this.label = label;
    }
}
