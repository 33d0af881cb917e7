/*
 * Binds a layout with two text views, a spacer and a divider, found by id in slots 1 to 4 and
 * passed to QuadTextBinding in its parameter order. The public constructor maps five slots and
 * forwards them to the private one. That constructor clears the root's binding tag, registers this
 * binding on the root and schedules a first pass. There are no variables or observed fields, so
 * each pass only resets the dirty flag.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

import android.util.SparseIntArray;
import android.view.View;

public final class TextPairBindingImpl extends QuadTextBinding  {


    public TextPairBindingImpl(
            androidx.databinding.
                    DataBindingComponent bindingComponent, View root, android.view.View divider, com.google.android.material.textview.MaterialTextView subtitleView, android.view.View titleSpacer, com.google.android.material.textview.MaterialTextView titleView) {
        super(bindingComponent, root, divider, subtitleView, titleSpacer, titleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L) ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long dirtyFlags;

    public static final  SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362136, 1);
        viewIdMap.put(2131362137, 2);
        viewIdMap.put(2131362135, 3);
        viewIdMap.put(2131362134, 4);
    }

    // Reports every variable as handled.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout calendar_month_item by their tags and ids, then binds them.
     */
    public TextPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the divider is slot 4, the subtitle 3, the
        // spacer 1 and the title 2, as set in viewIdMap.
        this(bindingComponent, root, (View) bindings[4], (MaterialTextView) bindings[3], (View) bindings[1], (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
