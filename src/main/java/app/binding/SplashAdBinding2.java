/*
 * Binds a screen with a splash ad view, a wide splash ad view, an ad container and two
 * ConstraintLayouts, with no bound expressions. Building from a root view scans seven slots, with
 * VIEW_IDS filling slots 1 through 6, then passes the views to the base class. invalidateAll sets
 * dirtyFlags to 0x1 and requests a rebind; executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obleria.sdk.ads.splash.ObleRiaSplashAdView;
import com.obleria.sdk.ads.splash.wide.ObleRiaWideSplashAdView;

public final class SplashAdBinding2 extends SplashAdBinding {

  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131364695, 1);
    VIEW_IDS.put(2131364696, 2);
    VIEW_IDS.put(2131363561, 3);
    VIEW_IDS.put(2131363560, 4);
    VIEW_IDS.put(2131363559, 5);
    VIEW_IDS.put(2131363558, 6);
  }

  public SplashAdBinding2(DataBindingComponent bindingComponent, View root, ObleRiaSplashAdView splashAdView,
      FrameLayout adContainer, ObleRiaWideSplashAdView wideSplashAdView, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout) {
    super(bindingComponent, root, splashAdView, adContainer, wideSplashAdView, contentLayout, footerLayout);
  }

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

    /**
     * Finds the views of layout splash_fragment by their tags and ids, then binds them.
     */
    public SplashAdBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private SplashAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, is passed as the footer layout. Slots 6, 5, 4 and 3 supply the
        // splash ad view, the ad container, the wide splash ad view and the content layout, in
        // that order.
        this(bindingComponent, root, (ObleRiaSplashAdView) bindings[6], (FrameLayout) bindings[5], (ObleRiaWideSplashAdView) bindings[4], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the first pending bit so a rebind is scheduled once construction ends.
        invalidateAll();
    }
}
