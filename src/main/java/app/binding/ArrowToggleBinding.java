/*
 * Holds six views captured once in the constructor: three AppCompatImageView fields, each paired
 * with a ConstraintLayout field. It also offers a static inflate entry point. It has no variables
 * and no observed fields, so a concrete subclass only has to supply the binding lifecycle methods
 * of ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ArrowToggleBinding extends ViewDataBinding
{
  /**
   * Zero because this layout includes no other layouts with their own bindings.
   */
  public static final int NUM_INCLUDES;

  public final AppCompatImageView     arrowImage;
  public final ConstraintLayout       arrowLayout;
  public final AppCompatImageView     closeImage;
  public final ConstraintLayout       closeLayout;
  public final AppCompatImageView     menuImage;
  public final ConstraintLayout       menuLayout;

  static
  {
    NUM_INCLUDES = 0;
  }

  public ArrowToggleBinding(
    DataBindingComponent bindingComponentComponent,
    View                 root                     ,
    AppCompatImageView   $viewArrowImage          ,
    ConstraintLayout     $viewArrowLayout         ,
    AppCompatImageView   $viewCloseImage          ,
    ConstraintLayout     $viewCloseLayout         ,
    AppCompatImageView   $viewMenuImage           ,
    ConstraintLayout     $viewMenuLayout          )
  {
    // The third argument is the number of observable-field slots; it is 0 here because nothing in
    // this binding is watched for changes.
    super((Object) bindingComponentComponent, root, 0);

    // Each view is stored in the field whose position matches its parameter, and all fields are
    // final, so they cannot be rebound later.
    arrowImage    = $viewArrowImage;
    arrowLayout   = $viewArrowLayout;
    closeImage    = $viewCloseImage;
    closeLayout   = $viewCloseLayout;
    menuImage     = $viewMenuImage;
    menuLayout    = $viewMenuLayout;
  }

  /** Inflates layout calendar_detail_preference_dialog_fragment. */
  @NonNull
  public static ArrowToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns whatever binding DataBindingUtil creates for that layout id, cast to this type. The
    // default component is used, and root and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<ArrowToggleBinding>inflateInternal(inflater, 2131558478, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
