/*
 * Binds a ConstraintLayout with a title, a list, and empty, error and progress views through
 * RecyclerBinding3, declaring no variables or observers. The mapping constructor finds the views
 * by id and passes them to the public constructor. It then clears the root tag, registers the root
 * and invalidates. The public constructor alone leaves mDirtyFlags at 0 and schedules nothing.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerListBinding2 extends RecyclerBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids occupy slots 1 to 5; slot 0 is the root, which gives the six slots requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.error_view, 3);
        sViewsWithIds.put(R.id.progress_indicator, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    // dirty flag
    public long mDirtyFlags;

    public RecyclerListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull View emptyView, @NonNull RecyclerView listView, @NonNull View errorView, @Nullable View progressView, @NonNull MaterialTextView titleView) {
        super(bindingComponent, root, emptyView, listView, errorView, progressView, titleView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("all")
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    @SuppressWarnings("all")
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags so hasPendingBindings turns false; no view is updated.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Finds the views of layout tag_search_include_group_item by their tags and ids, then binds them.
     */
    public RecyclerListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 1 must hold a RecyclerView and a MaterialTextView, or these casts throw when
        // the binding is built.
        this(bindingComponent, root, (View) bindings[2], (RecyclerView) bindings[3], (View) bindings[5], (View) bindings[4], (MaterialTextView) bindings[1]);
        // This is set after the chained constructor returns; invalidateAll below narrows it to 0x1
        // and schedules the first pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
