/*
 * Binds a twenty-slot layout into the SwitchBinding fields. It defines no variables, so its rebind
 * only clears a single dirty bit. Slot 0 is the root ConstraintLayout and slots 1 to 19 come from
 * the id table. The static inflate method builds the binding from its layout resource with the
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsBinding extends SwitchBinding {

    /**
     * Nineteen view ids, each mapped to a distinct slot from 1 to 19.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This value is set after the superclass constructor returns and before the rest of the
     * constructor runs; invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364516, 1);
        sViewsWithIds.put(2131364502, 2);
        sViewsWithIds.put(2131364506, 3);
        sViewsWithIds.put(2131364505, 4);
        sViewsWithIds.put(2131364504, 5);
        sViewsWithIds.put(2131364503, 6);
        sViewsWithIds.put(2131364512, 7);
        sViewsWithIds.put(2131364515, 8);
        sViewsWithIds.put(2131364514, 9);
        sViewsWithIds.put(2131364513, 10);
        sViewsWithIds.put(2131364498, 11);
        sViewsWithIds.put(2131364501, 12);
        sViewsWithIds.put(2131364500, 13);
        sViewsWithIds.put(2131364499, 14);
        sViewsWithIds.put(2131364507, 15);
        sViewsWithIds.put(2131364510, 16);
        sViewsWithIds.put(2131364509, 17);
        sViewsWithIds.put(2131364508, 18);
        sViewsWithIds.put(2131364511, 19);
    }

    public SettingsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private SettingsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only eight slots reach the superclass: 14, 6, 5 (the switch), 18, 17 (a text view), 19,
        // 10 and 9. The other slots are located by mapBindings but not stored.
        super(bindingComponent, root
              , (View) bindings[14], (View) bindings[6], (SwitchMaterial) bindings[5]
              , (View) bindings[18], (MaterialTextView) bindings[17], (View) bindings[19]
              , (View) bindings[10], (MaterialTextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  /** Inflates layout settings_activity. */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The given parent supplies layout parameters, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, 2131559029, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
