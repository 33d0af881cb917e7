/*
 * Holds eight views as public final fields set once in the constructor: four text views, one
 * action view and three ConstraintLayout containers. It inflates their layout through the
 * library's default binding component.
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

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileStatsBindingBase extends ViewDataBinding {
    public final MaterialTextView billingCoinProductGroupInformation;
    /**
     * Typed as a plain View, so any view class in the layout can fill it.
     */
    public final View billingCoinProductGroupInformationAction;
    public final MaterialTextView billingCoinProductGroupPointDescription;
    public final ConstraintLayout billingCoinProductGroupPointDescriptionContainer;
    public final MaterialTextView billingCoinProductGroupTimer;
    public final ConstraintLayout billingCoinProductGroupTimerContainer;
    public final MaterialTextView billingCoinProductGroupTitle;
    public final ConstraintLayout thirdCard;
    public static final int NO_FLAGS = 0;

    /**
     * Several arguments share a type (four MaterialTextView and three ConstraintLayout), so a
     * swapped pair at the call site compiles yet stores views in the wrong fields.
     */
    public ProfileStatsBindingBase(DataBindingComponent _bindingComponent, View _root,
            MaterialTextView billingCoinProductGroupInformation,
            View billingCoinProductGroupInformationAction,
            MaterialTextView billingCoinProductGroupPointDescription,
            ConstraintLayout billingCoinProductGroupPointDescriptionContainer, MaterialTextView billingCoinProductGroupTimer,
            ConstraintLayout billingCoinProductGroupTimerContainer,
            MaterialTextView billingCoinProductGroupTitle,
            ConstraintLayout thirdCard) {
        // Passes zero observed local fields, so no field-change ids are reserved.
        super(_bindingComponent, _root, 0);
        this.billingCoinProductGroupInformation = billingCoinProductGroupInformation;
        this.billingCoinProductGroupInformationAction = billingCoinProductGroupInformationAction;
        this.billingCoinProductGroupPointDescription = billingCoinProductGroupPointDescription;
        this.billingCoinProductGroupPointDescriptionContainer = billingCoinProductGroupPointDescriptionContainer;
        this.billingCoinProductGroupTimer = billingCoinProductGroupTimer;
        this.billingCoinProductGroupTimerContainer = billingCoinProductGroupTimerContainer;
        this.billingCoinProductGroupTitle = billingCoinProductGroupTitle;
        this.thirdCard = thirdCard;
    }

  /** Inflates layout billing_coin_product_groups_title_item. */
  @NonNull
  public static ProfileStatsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library picks the concrete binding for this layout id; attachToRoot decides whether the
    // new root joins root.
    return ViewDataBinding.<ProfileStatsBindingBase>inflateInternal(inflater, 2131558451, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
