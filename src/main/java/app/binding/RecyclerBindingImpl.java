package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerBindingImpl extends RecyclerBindingBase {

    /**
     * These four ids take slots 1 to 4. A repeated id would overwrite its earlier slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorLayout, 1);
        sViewsWithIds.put(R.id.errorTitle, 2);
        sViewsWithIds.put(R.id.errorMessage, 3);
        sViewsWithIds.put(R.id.retryButton, 4);
    }

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView listView,
            MaterialTextView firstTextView, MaterialTextView secondTextView) {
        super(bindingComponent, root, listView, firstTextView, secondTextView);
    }

    /**
     * 0x1 means invalidated, and it is the only bit.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound; only the flag is cleared, which makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
