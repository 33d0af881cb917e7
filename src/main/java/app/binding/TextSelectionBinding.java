/*
 * Binds a filter item text view to a model and an enabled flag, each set through its setter or
 * through setVariable. The setters mark their bit and request a rebind. executeBindings snapshots
 * the bits and updates the text only when the model or full-rebind bit is set, and the selection
 * only when the enabled or full-rebind bit is set. Nothing is registered for observation, so
 * changes inside the model are not seen until the binding is marked dirty again.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import app.original.list.OriginalFilterModel;

/**
 * Binds the OriginalFilterModel title as text and the enabled flag as the selected state. Bits: 0x1 model,
 * 0x2 enabled, 0x4 full rebind.
 */
public final class TextSelectionBinding extends ToggleBinding {

    public long dirtyFlags;

    public TextSelectionBinding(DataBindingComponent bindingComponent, View root, MaterialTextView textView) {
        super(bindingComponent, root, textView);
    }

    /**
     * Binds layout component_filter_item, whose root is the text view itself.
     */
    public TextSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (MaterialTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The invalidateAll call below overwrites this at once and sets only the full-rebind bit
        // 0x4.
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean value) {
        this.enabled = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 14 and 18 are the ids that setVariable maps to these two setters.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setModel(OriginalFilterModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean textView6TextAllCapsValue = false;
        String textView6TextAllCapsValue2 = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OriginalFilterModel model = this.model;
        Boolean enabled = this.enabled;
        // A null model leaves the title null, so setText clears the text.
        if (((dirtyFlags & 0x5L) != 0L) && (model != null)) {
            textView6TextAllCapsValue2 = model.getTitle();
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // safeUnbox maps a null flag to false; example: enabled null gives setSelected(false).
            textView6TextAllCapsValue = ViewDataBinding.safeUnbox(enabled);
        }
        // Mask 5 is 0x5, the model and full-rebind bits. Example: a pass after only setEnabled has
        // flags 0x2, so the text is left alone and only the selection changes.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, textView6TextAllCapsValue2);
        }
        if ((dirtyFlags & 6L) != 0L) {
            MaterialTextView mboundView0 = this.textView;
            if (mboundView0 != null) {
                mboundView0.setSelected(textView6TextAllCapsValue);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so the next pass writes both the text and the selection.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            setModel((OriginalFilterModel) variable);
            return true;
        }
        else if (14 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        else {
            return false;
        }
    }
}
