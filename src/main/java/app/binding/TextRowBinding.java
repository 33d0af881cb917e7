/*
 * Abstract binding for the restrictions_item_header layout. It exposes a divider, a container and
 * a text view and observes no local fields. inflate builds it from the layout resource through the
 * default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextRowBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final MaterialTextView restrictionsItemDescription;
    public final ConstraintLayout restrictionsItemDescriptionContainer;
    public final View restrictionsItemDivider;
    /**
     * Parameter and field names differ, so match by position: title is stored as
     * restrictionsItemDescription, container as restrictionsItemDescriptionContainer, and divider
     * as restrictionsItemDivider.
     */
    public TextRowBinding(@NonNull View root, View divider, ConstraintLayout container, DataBindingComponent bindingComponent, MaterialTextView title) {
        super((Object) bindingComponent, root, defaultFlags);
        this.restrictionsItemDescription = title;
        this.restrictionsItemDescriptionContainer = container;
        this.restrictionsItemDivider = divider;
    }

    /** Inflates layout restrictions_item_header. */
    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters.
        return ViewDataBinding.<TextRowBinding>inflateInternal(inflater, 2131558989, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
