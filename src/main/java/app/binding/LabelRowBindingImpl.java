/*
 * setState stores the Model, sets bit 1 and requests a rebind. executeBindings then reads genre
 * and adult once and writes the icon visibility and the tag's text and visibility. invalidateAll
 * sets bit 2, so the mask 3 in executeBindings catches both a new state and a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import app.search.preview2.Model;

/**
 * Binds a Model into the icon's visibility and the label's text and visibility. The caption
 * view is not touched here.
 */
public final class LabelRowBindingImpl extends LabelRowBinding {
    /**
     * Maps two view ids to slots 3 and 4; slots 1 and 2 are not in this table.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131364271, 3);
        sparseIntArray.put(2131364268, 4);
    }

    @Override
    public final void setState(Model tagModel) {
        this.state = tagModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 18 is the same id setVariable accepts for this model, so observers of the binding are
        // notified under that id.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Model state = this.state;
        // Mask 3 means bit 1 (setState) or bit 2 (invalidateAll); a zero result leaves every view
        // untouched.
        long stateDirty = dirtyFlags & 3L;
        int iconVisibility = 0;
        int labelVisibility = 0;
        String genre = null;
        if (stateDirty != 0L) {
            boolean adult;
            if (state != null) {
                genre = state.getGenre();
                adult = state.getAdult();
            } else {
                adult = false;
            }

            if (stateDirty != 0L) {
                // Bits 4 and 8 record only which branch was taken; the view updates below test
                // mask 3 alone.
                dirtyFlags |= adult ? 8L : 4L;
            }

            // A null genre counts as length 0. For example, "" gives 0, so the searchPreviewTagsItemTag is GONE,
            // while any one-character genre keeps it VISIBLE.
            int genreLength = genre != null ? genre.length() : 0;

            // The icon is shown only for adult tags; the label is gone when the genre is empty.
            iconVisibility = adult ? 0 : 4;
            // Example: genre "Action" with adult true gives genreLength 6 and labelEmpty false, so
            // the tag is VISIBLE with text Action and the icon is VISIBLE (0).
            boolean labelEmpty = genreLength < 1;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= labelEmpty ? 32L : 16L;
            }
            if (labelEmpty) {
                labelVisibility = 8;
            }
        }
        // Text and both visibilities are written together, so a null genre clears any text left
        // from a previous Model.
        if ((dirtyFlags & 3L) != 0L) {
            this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.searchPreviewTagsItemTag, genre);
            this.searchPreviewTagsItemTag.setVisibility(labelVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object boundVariable) {
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (18 == variableId) {
            setState((Model) boundVariable);
            return true;
        }
        return false;
    }

    public LabelRowBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout searchPreviewTagsItemAction, AppCompatImageView icon, MaterialTextView searchPreviewTagsItemTag, MaterialTextView captionText) {
        super(bindingComponent, root, searchPreviewTagsItemAction, icon, searchPreviewTagsItemTag, captionText);
    }

    /**
     * Finds the views of layout search_preview_tags_item by their tags and ids, then binds them.
     */
    public LabelRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private LabelRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot per view: action 4, icon 1, tag 2, caption 3, with the root at slot 0. The icon and
        // tag come from tagged slots; the action and caption come from viewIdIndex.
        this(bindingComponent, root, (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        // invalidateAll below replaces this -1 with 2.
        this.dirtyFlags = -1L;
        root.setTag(null);
        // mapBindings has already used the binding tags on the icon and the tag view, so both are
        // cleared.
        this.icon.setTag(null);
        this.searchPreviewTagsItemTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
