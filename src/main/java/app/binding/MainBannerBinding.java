/*
 * Concrete binding for a main banner layout that holds an LdsMainBannerView and a scrim view,
 * which it passes to BannerBinding2. It has no variables and observes nothing, and a binding pass
 * only clears a dirty flag. The public two-argument constructor finds the views, clears the root's
 * tag, records this binding on the root and forces one bind pass.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;

import android.util.SparseIntArray;

public final class MainBannerBinding extends BannerBinding2 {

    public static final SparseIntArray sViewIndexMap = new SparseIntArray();

    static {

        // Slot 1 receives the banner view and slot 2 the scrim; slot 0 is the root
        // ConstraintLayout.
        sViewIndexMap.put(2131363306, 1);
        sViewIndexMap.put(2131363307, 2);
    }

    public long dirtyFlags;

    public MainBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                              com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView container,
                              android.view.View scrim) {
        super(bindingComponent, root, container, scrim);
    }

 @Override
 public final void executeBindings() {
  synchronized (this) {
   this.dirtyFlags = 0;
  }

 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   if (this.dirtyFlags != 0) {
    return true;
   }
  }
  return false;
 }

 @Override
 public final void invalidateAll() {
  synchronized (this) {
   // Any non-zero value marks a pending bind, and executeBindings later clears it.
   this.dirtyFlags = 1 ;
  }
  requestRebind();
 }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
   boolean variableSet = true;
    return variableSet;
  }

 @Override
 public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

    /**
     * Finds the views of layout books_home_main_banner_fragment by their tags and ids, then binds them.
     */
    public MainBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are collected: the root, the banner view and the scrim.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIndexMap));
    }

    private MainBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LdsMainBannerView) bindings[1], (View) bindings[2]);
        // invalidateAll replaces this with 1 just below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
