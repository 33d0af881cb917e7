package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.search.preview2.TagModel;

/**
 * Row binding whose only variable is the TagModel in state. Subclasses decide how it maps onto the
 * icon and label.
 */
public abstract class LabelRowBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ConstraintLayout container;

    public final AppCompatImageView icon;

    /**
     * Not final because setState replaces it. A null value is accepted.
     */
    public TagModel state;

    public final MaterialTextView label;

    public final MaterialTextView caption;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LabelRowBinding(DataBindingComponent component, View view, ConstraintLayout container, AppCompatImageView icon, MaterialTextView label, MaterialTextView caption) {
        super((Object) component, view, 0);
        this.container = container;
        this.icon = icon;
        this.label = label;
        this.caption = caption;
    }

    public abstract void setState(TagModel tagModel);
}
