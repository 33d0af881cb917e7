/*
 * Holds direct references to the views of one list-item layout and ties them into the data-binding
 * lifecycle without binding any data to them. The public two-argument constructor locates the
 * views with mapBindings and the id table from the static block. It passes them to the base class,
 * clears the root's tag and forces one rebind. No variables or observed fields exist, so each
 * rebind only clears mDirtyFlags, and the dirty bits serve only to answer hasPendingBindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ItemDetailBinding extends ItemDetailBindingBase {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; views listed here are
     * found by id instead of by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a rebind is pending; the binding methods read and clear it under this object's
     * lock.
     */
    public long mDirtyFlags;

    public ItemDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout item,
            AppCompatImageView cover,
            AppCompatTextView discount,
            AppCompatImageView gardata,
            AppCompatImageView planExternal,
            MaterialTextView planIcon,
            AppCompatTextView planText,
            AppCompatImageView planWebtoon,
            RecyclerView recycler,
            AppCompatTextView texts,
            AppCompatImageView titleExternal
    ) {

        super(bindingComponent,
              root,
              item,
              cover,
              discount,
              gardata,
              planExternal,
              planIcon,
              planText,
              planWebtoon,
              recycler,
              texts,
              titleExternal
        );
    }

    @Override
    public final void executeBindings() {

        // Nothing is bound, so running the bindings just marks them done.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {

        // No field is observed, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Reports every variable id as handled without storing anything; executeBindings reads no
        // variables.
        return true;
    }

    static {
        // Slots 1 to 13 are filled by id; slot 0 holds the ConstraintLayout whose tag the private
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_container, 1);
        sViewsWithIds.put(R.id.title_container, 2);
        sViewsWithIds.put(R.id.discount_container, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.plan_icon_container, 6);
        sViewsWithIds.put(R.id.plan_container, 7);
        sViewsWithIds.put(R.id.plan, 8);
        sViewsWithIds.put(R.id.plans, 9);
        sViewsWithIds.put(R.id.texts, 10);
        sViewsWithIds.put(R.id.texts_container, 11);
        sViewsWithIds.put(R.id.texts_text, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    /**
     * Finds the views of layout tag_search_comic_item by their tags and ids, then binds them.
     */
    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 14 slots, 0 to 13, matching the highest index in sViewsWithIds; the
        // null includes table means no other binding is embedded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views come from fixed slots of the mapped array, not in argument order; for example,
        // cover comes from slot 6 and planWebtoon from slot 2.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[2], (RecyclerView) bindings[12], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[13]);
        // All bits are set while the views are prepared; invalidateAll then replaces them with 0x1
        // and schedules the first rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  /** Inflates layout tag_search_comic_item. */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates inflation and binding creation to ViewDataBinding, passing the numeric layout id
    // and the default DataBindingComponent; the view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, 2131559070, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
