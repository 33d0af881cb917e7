/*
 * Abstract binding for three cells, each an image inside a ConstraintLayout. inflate builds it
 * from one layout resource with the default binding component.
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

public abstract class ThreeCellsBinding extends ViewDataBinding  {

    public static final int NONE;
    public final ConstraintLayout firstContainer;
    public final AppCompatImageView firstImage;
    public final ConstraintLayout secondContainer;
    public final AppCompatImageView secondImage;
    public final ConstraintLayout thirdContainer;
    public final AppCompatImageView thirdImage;

    static {
        NONE = 0;
    }

    /**
     * Arguments alternate image then container for cells one to three. All cells share the same
     * types, so swapping two cells compiles but wires the wrong views.
     */
    public ThreeCellsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView firstImage
        , ConstraintLayout firstContainer
        , AppCompatImageView secondImage
        , ConstraintLayout secondContainer
        , AppCompatImageView thirdImage
        , ConstraintLayout thirdContainer
        ) {
        // With zero local fields, nothing is observed for changes.
        super((Object) bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.firstContainer = firstContainer;
        this.secondImage = secondImage;
        this.secondContainer = secondContainer;
        this.thirdImage = thirdImage;
        this.thirdContainer = thirdContainer;
    }

  /** Inflates layout calendar_preference_dialog_fragment. */
  @NonNull
  public static ThreeCellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the caller
    // adds the view itself.
    return ViewDataBinding.<ThreeCellsBinding>inflateInternal(inflater, 2131558484, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
