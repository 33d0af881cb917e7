/*
 * Abstract binding for a layout of four cells, each a ConstraintLayout holding an
 * AppCompatImageView. Its inflate helpers create it from one layout resource. Subclasses supply
 * the eight views. Nothing is observed, since the base is given zero local fields.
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

public abstract class FourCellsBinding extends ViewDataBinding  {

    public static final int NONE;
    public final ConstraintLayout firstContainer;
    public final AppCompatImageView firstImage;
    public final ConstraintLayout fourthContainer;
    public final AppCompatImageView fourthImage;
    public final ConstraintLayout secondContainer;
    public final AppCompatImageView secondImage;
    public final ConstraintLayout thirdContainer;
    public final AppCompatImageView thirdImage;

    static {
        NONE = 0;
    }

    /**
     * Arguments come in pairs, each image before its container, from the first cell to the fourth.
     * All pairs share the same types, so passing the second cell's pair in the first cell's place
     * still compiles but wires the wrong views.
     */
    public FourCellsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView firstImage
        , ConstraintLayout firstContainer
        , AppCompatImageView secondImage
        , ConstraintLayout secondContainer
        , AppCompatImageView thirdImage
        , ConstraintLayout thirdContainer
        , AppCompatImageView fourthImage
        , ConstraintLayout fourthContainer
        ) {
        // With zero local fields, nothing here is observed for changes.
        super((Object) bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.firstContainer = firstContainer;
        this.secondImage = secondImage;
        this.secondContainer = secondContainer;
        this.thirdImage = thirdImage;
        this.thirdContainer = thirdContainer;
        this.fourthImage = fourthImage;
        this.fourthContainer = fourthContainer;
    }

  /** Inflates layout tag_detail_preference_dialog_fragment. */
  @NonNull
  public static FourCellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FourCellsBinding>inflateInternal(inflater, 2131559069, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FourCellsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached and its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<FourCellsBinding>inflateInternal(inflater, 2131559069, null, false, DataBindingUtil.getDefaultComponent());
  }
}
