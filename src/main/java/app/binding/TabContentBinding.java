/*
 * Base binding for a screen with a RecyclerView, an LdsError view, a TabLayout, two
 * MaterialButtons, two text views, two ConstraintLayouts and two plain views, all fixed at
 * construction. It also holds a GenreViewModel variable that the concrete setViewModel fills. Two
 * observable-field slots are reserved for the subclass, and the static inflate method builds the
 * binding from a layout id with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.errorflow.GenreViewModel;

public abstract class TabContentBinding extends ViewDataBinding
{
  public static final int NUM_INCLUDES;

  /**
   * Null until setViewModel is called.
   */
  public GenreViewModel viewModel;

  public final  RecyclerView        recyclerView;
  public final  LdsError            errorView;
  public final  View                overlayView;
  public final  ConstraintLayout    contentLayout;
  public final  MaterialTextView    titleView;
  public final  MaterialTextView    subtitleView;
  public final  MaterialButton      firstButton;
  public final  MaterialButton      secondButton;
  public final  ConstraintLayout    footerLayout;
  public final  TabLayout           tabLayout;
  public final  View                dividerView;

  static
  {
    NUM_INCLUDES = 0;
  }

  public TabContentBinding(
    DataBindingComponent bindingComponentComponent,
    View                 root                     ,
    RecyclerView         $viewRecyclerView        ,
    LdsError             $viewErrorView           ,
    View                 $viewOverlayView         ,
    ConstraintLayout     $viewContentLayout       ,
    MaterialTextView     $viewTxtTitle            ,
    MaterialTextView     $viewTxtSubtitle         ,
    MaterialButton       $viewBtnFirst            ,
    MaterialButton       $viewBtnSecond           ,
    ConstraintLayout     $viewFooterLayout        ,
    TabLayout            $viewTabLayout           ,
    View                 $viewDivDivider          )
  {
    // Two observable-field slots are reserved for the subclass.
    super((Object) bindingComponentComponent, root, 2);

    // The eleven views are stored by parameter position, so callers must pass them in declaration
    // order.
    recyclerView  = $viewRecyclerView;
    errorView     = $viewErrorView;
    overlayView   = $viewOverlayView;
    contentLayout = $viewContentLayout;
    titleView     = $viewTxtTitle;
    subtitleView  = $viewTxtSubtitle;
    firstButton   = $viewBtnFirst;
    secondButton  = $viewBtnSecond;
    footerLayout  = $viewFooterLayout;
    tabLayout     = $viewTabLayout;
    dividerView   = $viewDivDivider;
  }

  /**
   * The concrete binding stores vm and is expected to schedule a rebind.
   */
  public abstract void setViewModel(GenreViewModel vm);

  /** Inflates layout main_navigation_user_template_dialog_fragment. */
  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding DataBindingUtil creates for that layout id, cast to TabContentBinding.
    return ViewDataBinding.<TabContentBinding>inflateInternal(inflater, 2131558750, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
