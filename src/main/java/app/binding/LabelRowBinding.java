/*
 * Abstract base for a tag row that holds the action container, an icon, a tag text and a caption,
 * plus the Model last given to setState. The Model is not observed, so a changed Model shows only
 * when setState is called again. inflate creates the concrete binding through the default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.search.preview2.Model;

/**
 * Row binding whose only variable is the Model in state. Subclasses decide how it maps onto the
 * icon and label.
 */
public abstract class LabelRowBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ConstraintLayout searchPreviewTagsItemAction;

    public final AppCompatImageView icon;

    /**
     * Read by LabelRowBindingImpl.executeBindings, which treats null as a non-adult tag with no
     * genre.
     */
    public Model state;

    public final MaterialTextView searchPreviewTagsItemTag;

    public final MaterialTextView caption;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LabelRowBinding(DataBindingComponent component, View view, ConstraintLayout searchPreviewTagsItemAction, AppCompatImageView icon, MaterialTextView searchPreviewTagsItemTag, MaterialTextView caption) {
        super((Object) component, view, 0);
        this.searchPreviewTagsItemAction = searchPreviewTagsItemAction;
        this.icon = icon;
        this.searchPreviewTagsItemTag = searchPreviewTagsItemTag;
        this.caption = caption;
    }

    /**
     * Implementations store the model and schedule a rebind; the views change later, not during
     * this call.
     */
    public abstract void setState(Model tagModel);

    /** Inflates layout search_preview_tags_item. */
    @NonNull
    public static LabelRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LabelRowBinding>inflateInternal(inflater, 2131559000, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
