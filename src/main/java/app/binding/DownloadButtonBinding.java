/*
 * Binds a download item layout whose views are only referenced, not written by expressions. The
 * public constructor maps ten slots through the id table. The private one casts each slot to its
 * view type and passes them to the parent, then clears the root's tag, stores the binding on the
 * root and calls invalidateAll. executeBindings only clears the flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.DownloadButton;

public final class DownloadButtonBinding extends DownloadBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public DownloadButtonBinding(View root, DataBindingComponent bindingComponent) {
        // Mapping runs in a static helper because its result is needed as constructor arguments
        // before super can be called.
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    // Receives the views mapped once by the public constructor.
    private DownloadButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table's slot indexes; for example, the id put at slot 5 arrives as the
        // DownloadButton, and slot 0, the root, arrives as the ConstraintLayout.
        super(bindingComponent, root, (DownloadButton) bindings[5], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[9], (ConstraintLayout) bindings[7], (MaterialTextView) bindings[8], (ConstraintLayout) bindings[1], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[2], (LinearLayout) bindings[4]);
        collectionsItemRootLayout.setTag(null);
        // Stores this binding on the root view so the library can later look it up from that view.
        setRootTag(root);
        dirtyFlags = -1;
        invalidateAll();
    }

    static {
        sViewsWithIds.put(2131362336, 1);
        sViewsWithIds.put(2131362339, 2);
        sViewsWithIds.put(2131362338, 3);
        sViewsWithIds.put(2131363230, 4);
        sViewsWithIds.put(2131362084, 5);
        sViewsWithIds.put(2131362337, 6);
        sViewsWithIds.put(2131362334, 7);
        sViewsWithIds.put(2131362335, 8);
        sViewsWithIds.put(2131362333, 9);
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
