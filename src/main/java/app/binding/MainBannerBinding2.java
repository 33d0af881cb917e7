/*
 * Holds a root ConstraintLayout, an LdsMainBannerView and an overlay view in final fields set once
 * in the constructor. There are no variables and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;

public abstract class MainBannerBinding2 extends ViewDataBinding
{
  public static final int NUM_INCLUDES;

  public final ConstraintLayout               rootLayout;
  public final LdsMainBannerView              bannerView;
  public final View                           overlayView;

  static
  {
    NUM_INCLUDES = 0;
  }

  public MainBannerBinding2(
    DataBindingComponent            bindingComponentComponent,
    View                            root                     ,
    ConstraintLayout                $viewRootLayout          ,
    LdsMainBannerView               $viewBannerView          ,
    View                            $viewOverlayView         )
  {
    // No observable-field slots are needed.
    super((Object) bindingComponentComponent, root, 0);

    // Views are stored by parameter position.
    rootLayout  = $viewRootLayout;
    bannerView  = $viewBannerView;
    overlayView = $viewOverlayView;
  }
}
