/*
 * Binds a ConstraintLayout with several text views and two horizontal barriers through
 * DividedViewBinding. It has no variables or observers, so its dirty flag only records a requested
 * rebind, and executeBindings updates no views.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextListBinding2 extends DividedViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids fill slots 1 to 6 after the root in slot 0, giving the seven slots requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.start_text_view_subtitle, 2);
        sViewsWithIds.put(R.id.start_text_view_subtitle_with_image, 3);
        sViewsWithIds.put(R.id.first_horizontal_barrier, 4);
        sViewsWithIds.put(R.id.end_text_view_title, 5);
        sViewsWithIds.put(R.id.second_horizontal_barrier, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public TextListBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private TextListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the id table, slots 5 and 6 are the end title text view and the second barrier, the
        // two views handed to the base.
        super(bindingComponent, root, (View) bindings[5], (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // mDirtyFlags is already -1 from its initializer; invalidateAll narrows it to 0x1 and
        // schedules the first pass.
        invalidateAll();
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
        // Every id reports success, and nothing is kept.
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
            // Clearing the flags under the lock is all the pass does, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
