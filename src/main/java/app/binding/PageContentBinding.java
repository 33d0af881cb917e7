/*
 * Concrete FragmentGenreDetailBinding for the genre_detail_preference_dialog_fragment layout that
 * only locates views. viewIds maps fifteen view ids to slots 1 to 15 of a 16-slot array. The
 * private constructor hands selected slots to the parent in the parent's parameter order. With no
 * variables or observed fields, the dirty flag is its only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class PageContentBinding extends FragmentGenreDetailBinding {

    // view id -> binding index
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362874, 1);
        viewIds.put(2131362876, 2);
        viewIds.put(2131362875, 3);
        viewIds.put(2131365008, 4);
        viewIds.put(2131362887, 5);
        viewIds.put(2131362886, 6);
        viewIds.put(2131365009, 7);
        viewIds.put(2131363267, 8);
        viewIds.put(2131363646, 9);
        viewIds.put(2131363654, 10);
        viewIds.put(2131363653, 11);
        viewIds.put(2131365027, 12);
        viewIds.put(2131363652, 13);
        viewIds.put(2131363651, 14);
        viewIds.put(2131365026, 15);
    }
    public long mDirtyFlags;
    /**
     * Arguments pass straight to the parent in the same order. The parent's parameter order, not
     * the slot order, decides which view lands in which field.
     */
    public PageContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView card1Image1, ConstraintLayout card1Layout, AppCompatImageView card1Image3, ConstraintLayout container, View card4Image3, AppCompatImageView card4Image2, ConstraintLayout messagePanel, AppCompatImageView buttonImage, ConstraintLayout buttonLayout, MaterialTextView primaryText1, MaterialTextView primaryText3, MaterialTextView secondaryText1, MaterialTextView secondaryText3) {
        super(bindingComponent, root, card1Image1, card1Layout, card1Image3, container, card4Image3, card4Image2, messagePanel, buttonImage, buttonLayout, primaryText1, primaryText3, secondaryText1, secondaryText3);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout genre_detail_preference_dialog_fragment by their tags and ids, then binds them.
     */
    public PageContentBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the highest slot in viewIds, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private PageContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIds. For example, the view with id 2131363267 takes slot 8
        // and is passed as card4Image3, typed as a plain View. The view with id 2131365008 takes
        // slot 4 and becomes primaryText1.
        this(bindingComponent, root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[5], (View) bindings[8], (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[13], (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[10], (MaterialTextView) bindings[4], (MaterialTextView) bindings[7], (MaterialTextView) bindings[15], (MaterialTextView) bindings[12]);
        // invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root layout's tag is cleared first, then the root is tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }
}
