/*
 * Binds a tag row from a TagItemModel. setItem stores the model, sets bit 0x1 and schedules a
 * rebind. executeBindings reads genre, tag and adult from the model to fill the title and subtitle
 * and to set the icon and title visibility. invalidateAll uses bit 0x2, so either bit triggers a
 * full update of the four views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import app.tag2.TagItemModel;

public final class ItemTextBinding extends ImageTextBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Bit 0x1 means a new item and bit 0x2 a full refresh. Other bits are only ever set on a local
     * copy.
     */
    public long mDirtyFlags2;
    
    static {
        idToIndex.put(2131364285, 4);
    }
    /**
     * Maps layout search_ready_tags_item: slot 0 the root, tagged slots 1..3 icon, title and subtitle, slot 4 the row
     * block by id (idToIndex).
     */
    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the layout found by id, goes first. Slots 1 to 3 are the icon, title and
        // subtitle, whose tags are cleared below.
        this(bindingComponent, root, (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTextBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout imageTextLayout
            , AppCompatImageView iconView
            , MaterialTextView titleView
            , MaterialTextView subtitleView
            ) {
        super(bindingComponent, root, imageTextLayout
            , iconView
            , titleView
            , subtitleView
            );
    }
    @Override
    public void setItem(TagItemModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags2 |= 0x1L;
        }
        // Observers are notified with the same id that setVariable maps to setItem.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        TagItemModel item = this.item;
        String itemGenre = null;
        String itemTag = null;
        // These defaults stay in place only when neither bit is set, and in that case no view is
        // touched.
        int iconVisibility = View.VISIBLE;
        int titleVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemAdult = false;
            // A null item leaves genre and tag null and adult false, so the icon becomes INVISIBLE
            // and the title GONE.
            if (item != null) {
                itemGenre = item.getGenre();
                itemTag = item.getTag();
                itemAdult = item.getAdult();
            }
            // record which branch of the adult check was taken
            dirtyFlags |= itemAdult ? 0x8L : 0x4L;
            int itemGenreLength = itemGenre != null ? itemGenre.length() : 0;
            // A null genre counts as length 0, so null and "" are handled the same way.
            boolean itemGenreEmpty = itemGenreLength < 1;
            // record which branch of the genre length check was taken
            dirtyFlags |= itemGenreEmpty ? 0x20L : 0x10L;
            // INVISIBLE keeps the icon's space in the row, while GONE removes an empty title from
            // the layout. Example: genre "", tag "a" and adult true give a visible icon, a gone
            // title and subtitle "a".
            iconVisibility = itemAdult ? View.VISIBLE : View.INVISIBLE;
            titleVisibility = itemGenreEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.titleView, itemGenre);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, itemTag);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags2 = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            // A value that is not a TagItemModel makes this cast throw ClassCastException. Any
            // other id returns false.
            setItem((TagItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
