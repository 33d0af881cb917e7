/*
 * Concrete binding for a web screen with a WebView, a toolbar and an included loading layout. It
 * collects five slots, passes the WebView, the loading binding and the toolbar to WebViewBinding,
 * and registers the loading binding as contained. Rebinding, pending checks and the lifecycle
 * owner are forwarded to the base class's includedBinding. After an invalidateAll, the binding
 * pass sets that binding's selected and visible values to true. Dirty bit 0x2 comes from
 * invalidateAll and 0x1 from a whole-object change of local field 0.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;

public final class WebViewBinding2 extends WebViewBinding {

    public static final IncludedLayouts sIncludedLayouts =
            new IncludedLayouts(5);
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();

    static {
        // The include sits under slot 1, the ConstraintLayout, and its binding fills slot 2.
        sIncludedLayouts.setIncludes(1, 
            new String[] {"component_loading_indicator"},
            new int[] {2},
            new int[] {2131558573});
        // Slot 3 is the toolbar and slot 4 the WebView; slot 0 is the root CoordinatorLayout.
        sViewIndexMap.put(2131364871, 3);
        sViewIndexMap.put(2131361932, 4);
    }
    
    public long dirtyFlags;

    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                            android.webkit.WebView web,
                            SelectionStateBinding loading,
                            androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, web, loading, toolbar);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((SelectionStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(SelectionStateBinding Loading, int fieldId) {
        // Only field id 0, a change to the whole object, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

@Override

    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Selected and visible are set only on a full invalidate, not when the change came from
        // the included binding alone (0x1).
        if ((dirtyFlags & 0x2L) != 0) {

            this.includedBinding.setSelected(true);

            this.includedBinding.setVisible(true);
        }
        // The included binding's own pass runs right after, in the same call.
        executeBindingsOn(includedBinding);
    }
@Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   if (this.dirtyFlags != 0) {
    return true;
   }
  }

  // A pending change in the included binding keeps this binding pending too.
  if (includedBinding.hasPendingBindings()) {
   return true;
  }
  return false;
 }

 @Override
 public final void invalidateAll() {
  synchronized (this) {
   this.dirtyFlags = 2;
  }

  // The included binding is invalidated as well, so its first pass also runs.
  includedBinding.invalidateAll();
  requestRebind();
 }

@Override
 public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
  super.setLifecycleOwner(lifecycleOwner);
  // Gives the included binding the same lifecycle owner as this one.
  includedBinding.setLifecycleOwner(lifecycleOwner);
 }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
   boolean variableSet = true;
    return variableSet;
  }

    /**
     * Finds the views of layout adult_authentication_web_fragment by their tags and ids, then binds them.
     */
    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewIndexMap));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (WebView) bindings[4], (SelectionStateBinding) bindings[2], (Toolbar) bindings[3]);
        // invalidateAll replaces this with 2 just below.
        this.dirtyFlags = -1L;
        // Lets the loading binding's rebind requests reach this binding.
        setContainedBinding((ViewDataBinding) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs last, so the contained binding is registered before the first rebind request.
        invalidateAll();
    }
}
