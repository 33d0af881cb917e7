/*
 * Binds a list row of images and texts with no variables. The two-argument constructor maps twelve
 * slots, passes nine of them to the parent along with the root, and forces one rebind. After that,
 * each rebind only clears the dirty flag, and setVariable accepts every id without storing
 * anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class ListItemBinding extends BaseListItemBinding {

    /**
     * Eleven ids fill slots 1 to 11, leaving slot 0 for the root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long mDirtyFlags;
    
    static {
        idToIndex.put(2131364776, 1);
        idToIndex.put(2131364773, 2);
        idToIndex.put(2131364771, 3);
        idToIndex.put(2131364772, 4);
        idToIndex.put(2131364769, 5);
        idToIndex.put(2131364778, 6);
        idToIndex.put(2131364770, 7);
        idToIndex.put(2131364777, 8);
        idToIndex.put(2131364775, 9);
        idToIndex.put(2131364774, 10);
        idToIndex.put(2131364016, 11);
    }
    public ListItemBinding(View root, View rankingDetailItemAction
            , AppCompatImageView tagDetailItemAdult
            , AppCompatImageView tagDetailItemBadgeFirst
            , AppCompatImageView tagDetailItemBadgeSecond
            , AppCompatImageView tagDetailItemImage
            , DataBindingComponent bindingComponent
            , MaterialTextView tagDetailItemArtists
            , MaterialTextView tagDetailItemCompleted
            , MaterialTextView tagDetailItemGenre
            , MaterialTextView tagDetailItemTitle
            ) {
        super(root, rankingDetailItemAction
            , tagDetailItemAdult
            , tagDetailItemBadgeFirst
            , tagDetailItemBadgeSecond
            , tagDetailItemImage
            , bindingComponent
            , tagDetailItemArtists
            , tagDetailItemCompleted
            , tagDetailItemGenre
            , tagDetailItemTitle
            );
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout tag_detail_item by their tags and ids, then binds them.
     */
    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven ids in idToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idToIndex));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is root, action view, four images, the binding component,
        // then four texts. Slot 11 is the action view, slots 5, 3, 4 and 1 are the images, and
        // slots 7, 10, 9 and 6 are the texts. Slots 2 and 8 are found but kept by no field.
        this(root, (View) bindings[11], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], bindingComponent
            , (MaterialTextView) bindings[7], (MaterialTextView) bindings[10], (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // The root's tag is cleared through the root parameter, before setRootTag links this
        // binding to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
