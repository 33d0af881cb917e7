/*
 * Concrete binding for a list row with a ConstraintLayout root that finds its views once and hands
 * them to the base class. The public constructor has the library walk the view tree and fill a
 * 21-slot array, with slot 0 as the root and the other slots located through the static id table.
 * The private constructor then casts those slots into the base fields. No expressions are
 * evaluated; the dirty flag only records that a rebind was requested until executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.DownloadButton;
import com.lorvarix.core.design_system_lds.components.checkbox.LdsCheckbox;

public final class DownloadItemBinding extends ComicEpisodesContentsItemBinding {

    public static final SparseIntArray viewIds;

    /**
     * Starting at -1 makes the object count as dirty from the start; the constructor then replaces
     * this with 1 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public DownloadItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns an array indexed by binding slot; the null argument means no
        // included layouts are resolved.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private DownloadItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 
            (DownloadButton) bindings[10], 
            (LdsCheckbox) bindings[1], 
            (View) bindings[19], 
            (MaterialTextView) bindings[16], 
            (MaterialTextView) bindings[17], 
            (MaterialTextView) bindings[12], 
            (MaterialTextView) bindings[7], 
            (MaterialTextView) bindings[14], 
            (AppCompatImageView) bindings[6], 
            (MaterialTextView) bindings[13], 
            (AppCompatImageView) bindings[4], 
            (AppCompatImageView) bindings[5], 
            (MaterialTextView) bindings[8], 
            (View) bindings[3], 
            (MaterialTextView) bindings[18], 
            (FrameLayout) bindings[9], 
            (View) bindings[20]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, because invalidation can come from another thread while
        // executeBindings runs on the UI thread.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Maps each view id in the layout to the array slot it fills. Slot 0 is absent because the
        // root is found without an id lookup.
        viewIds = new SparseIntArray();
        viewIds.put(2131362172, 1);
        viewIds.put(2131363232, 2);
        viewIds.put(2131362505, 3);
        viewIds.put(2131362501, 4);
        viewIds.put(2131362503, 5);
        viewIds.put(2131362499, 6);
        viewIds.put(2131362497, 7);
        viewIds.put(2131362504, 8);
        viewIds.put(2131363230, 9);
        viewIds.put(2131362084, 10);
        viewIds.put(2131362502, 11);
        viewIds.put(2131362496, 12);
        viewIds.put(2131362500, 13);
        viewIds.put(2131362498, 14);
        viewIds.put(2131362494, 15);
        viewIds.put(2131362493, 16);
        viewIds.put(2131362495, 17);
        viewIds.put(2131362506, 18);
        viewIds.put(2131362492, 19);
        viewIds.put(2131363231, 20);
    }
}
