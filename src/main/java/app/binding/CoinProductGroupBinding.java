package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that ProfileContentBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class CoinProductGroupBinding extends ViewDataBinding {

    public final View billingCoinProductGroupAction;

    public final MaterialTextView billingCoinProductGroupActive;

    public final ConstraintLayout billingCoinProductGroupBackground;

    public final AppCompatImageView billingCoinProductGroupBadge;

    public final MaterialTextView billingCoinProductGroupDescription;

    public final MaterialTextView billingCoinProductGroupOriginPrice;

    public final MaterialTextView billingCoinProductGroupPrice;

    public final ChipGroup billingCoinProductGroupProductItems;

    public final FrameLayout billingCoinProductGroupSoldOutContainer;

    public final MaterialTextView billingCoinProductMembershipPrice;

    public final MaterialTextView billingCoinProductMembershipPricePeriod;

    public final MaterialTextView billingCoinProductMembershipPriceSlash;

    public final ConstraintLayout billingCoinProductPriceGroupMembershipContainer;

    public CoinProductGroupBinding(DataBindingComponent bindingComponent, View root, View billingCoinProductGroupAction, MaterialTextView billingCoinProductGroupActive, ConstraintLayout billingCoinProductGroupBackground, AppCompatImageView billingCoinProductGroupBadge, MaterialTextView billingCoinProductGroupDescription, MaterialTextView billingCoinProductGroupOriginPrice, MaterialTextView billingCoinProductGroupPrice, ChipGroup billingCoinProductGroupProductItems, FrameLayout billingCoinProductGroupSoldOutContainer, MaterialTextView billingCoinProductMembershipPrice, MaterialTextView billingCoinProductMembershipPricePeriod, MaterialTextView billingCoinProductMembershipPriceSlash, ConstraintLayout billingCoinProductPriceGroupMembershipContainer) {
        super((Object) bindingComponent, root, 0);
        this.billingCoinProductGroupAction = billingCoinProductGroupAction;
        this.billingCoinProductGroupActive = billingCoinProductGroupActive;
        this.billingCoinProductGroupBackground = billingCoinProductGroupBackground;
        this.billingCoinProductGroupBadge = billingCoinProductGroupBadge;
        this.billingCoinProductGroupDescription = billingCoinProductGroupDescription;
        this.billingCoinProductGroupOriginPrice = billingCoinProductGroupOriginPrice;
        this.billingCoinProductGroupPrice = billingCoinProductGroupPrice;
        this.billingCoinProductGroupProductItems = billingCoinProductGroupProductItems;
        this.billingCoinProductGroupSoldOutContainer = billingCoinProductGroupSoldOutContainer;
        this.billingCoinProductMembershipPrice = billingCoinProductMembershipPrice;
        this.billingCoinProductMembershipPricePeriod = billingCoinProductMembershipPricePeriod;
        this.billingCoinProductMembershipPriceSlash = billingCoinProductMembershipPriceSlash;
        this.billingCoinProductPriceGroupMembershipContainer = billingCoinProductPriceGroupMembershipContainer;
    }

  /** Inflates layout billing_coin_product_group_item. */
  @NonNull
  public static CoinProductGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CoinProductGroupBinding>inflateInternal(inflater, 2131558450, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
