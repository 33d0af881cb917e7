/*
 * Base binding for a card layout of nine views: three text views, two ConstraintLayouts and four
 * plain views, all fixed at construction. It also holds an EpisodeBookmarkViewModel variable that
 * the concrete setViewModel fills. Three observable-field slots are reserved for the subclass to
 * watch model values, and a static inflate method creates the binding with the default component.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.settings.EpisodeBookmarkViewModel;

public abstract class PriceCardBinding extends ViewDataBinding
{
  public static final int NUM_INCLUDES;

  /**
   * Null until setViewModel is called.
   */
  public EpisodeBookmarkViewModel viewModel;

  public final  View                    actionView;
  public final  MaterialTextView        titleView;
  public final  ConstraintLayout        cardLayout;
  public final  View                    dividerView;
  public final  MaterialTextView        priceView;
  public final  View                    badgeView;
  public final  ConstraintLayout        contentLayout;
  public final  View                    footerView;
  public final  MaterialTextView        countView;

  static
  {
    NUM_INCLUDES = 0;
  }

  public PriceCardBinding(
    DataBindingComponent     bindingComponentComponent,
    View                     root                     ,
    View                     $viewActionView          ,
    MaterialTextView         $viewTitleView           ,
    ConstraintLayout         $viewCardLayout          ,
    View                     $viewDividerView         ,
    MaterialTextView         $viewPriceView           ,
    View                     $viewBadgeView           ,
    ConstraintLayout         $viewContentLayout       ,
    View                     $viewFooterView          ,
    MaterialTextView         $viewCountView           )
  {
    // Three observable-field slots are reserved for the subclass.
    super((Object) bindingComponentComponent, root, 3);

    // Each view goes into the field matching its parameter position.
    actionView    = $viewActionView;
    titleView     = $viewTitleView;
    cardLayout    = $viewCardLayout;
    dividerView   = $viewDividerView;
    priceView     = $viewPriceView;
    badgeView     = $viewBadgeView;
    contentLayout = $viewContentLayout;
    footerView    = $viewFooterView;
    countView     = $viewCountView;
  }

  /**
   * The concrete binding stores vm and is expected to schedule a rebind.
   */
  public abstract void setViewModel(EpisodeBookmarkViewModel vm);

  /** Inflates layout settings_application_container_fragment. */
  public static PriceCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Has no nullness annotations; it returns the binding created for that layout id, cast to this
    // type.
    return ViewDataBinding.<PriceCardBinding>inflateInternal(inflater, 2131559030, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
