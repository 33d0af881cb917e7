/*
 * Abstract binding for a row layout made of a constraint container, an image view and two text
 * views, with no variables and no observed fields. Callers create it through inflate and then use
 * the final view fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleRowBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;

    @NonNull
    public final ConstraintLayout paymentMethodContainerAction;

    @NonNull
    public final AppCompatImageView paymentMethodImage;

    @NonNull
    public final MaterialTextView paymentMethodLabel;

    /**
     * A separate text view from the label, so the two can be shown or filled independently.
     */
    @NonNull
    public final MaterialTextView paymentMethodNewBadge;

    public TitleRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                              @NonNull ConstraintLayout paymentMethodContainerAction,
                              @NonNull AppCompatImageView paymentMethodImage,
                              @NonNull MaterialTextView paymentMethodLabel,
                              @NonNull MaterialTextView paymentMethodNewBadge) {
        // The 0 is the local observable-field count, so this binding observes nothing.
        super((Object) bindingComponent, root, 0);
        this.paymentMethodContainerAction = paymentMethodContainerAction;
        this.paymentMethodImage = paymentMethodImage;
        this.paymentMethodLabel = paymentMethodLabel;
        this.paymentMethodNewBadge = paymentMethodNewBadge;
    }

  /** Inflates layout payment_method_item. */
  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the default component. With attachToRoot false, the returned view is not
    // added to root.
    return ViewDataBinding.<TitleRowBinding>inflateInternal(inflater, 2131558841, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
