/*
 * Concrete binding for a coin product group item, with thirteen views handed to the base class and
 * no variables or observed fields. The public constructor finds the views with mapBindings, and
 * the private one casts each array slot to its view type in the order the base constructor
 * expects. invalidateAll then schedules a pass whose executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileContentBinding extends CoinProductGroupBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // These 14 ids fill slots 1 to 14; slot 0 is the ConstraintLayout that is passed as the
        // background.
        VIEWS_WITH_IDS.put(2131362019, 1);
        VIEWS_WITH_IDS.put(2131362020, 2);
        VIEWS_WITH_IDS.put(2131362028, 3);
        VIEWS_WITH_IDS.put(2131362021, 4);
        VIEWS_WITH_IDS.put(2131362027, 5);
        VIEWS_WITH_IDS.put(2131362037, 6);
        VIEWS_WITH_IDS.put(2131362034, 7);
        VIEWS_WITH_IDS.put(2131362036, 8);
        VIEWS_WITH_IDS.put(2131362035, 9);
        VIEWS_WITH_IDS.put(2131362024, 10);
        VIEWS_WITH_IDS.put(2131362017, 11);
        VIEWS_WITH_IDS.put(2131362030, 12);
        VIEWS_WITH_IDS.put(2131362029, 13);
        VIEWS_WITH_IDS.put(2131362016, 14);
    }

    public ProfileContentBinding(DataBindingComponent bindingComponent, View root, View billingCoinProductGroupAction, MaterialTextView billingCoinProductGroupActive,
            ConstraintLayout billingCoinProductGroupBackground, AppCompatImageView billingCoinProductGroupBadge, MaterialTextView billingCoinProductGroupDescription,
            MaterialTextView billingCoinProductGroupOriginPrice, MaterialTextView billingCoinProductGroupPrice, ChipGroup billingCoinProductGroupProductItems, FrameLayout billingCoinProductGroupSoldOutContainer,
            MaterialTextView billingCoinProductMembershipPrice, MaterialTextView billingCoinProductMembershipPricePeriod, MaterialTextView billingCoinProductMembershipPriceSlash,
            ConstraintLayout billingCoinProductPriceGroupMembershipContainer) {
        super(bindingComponent, root, billingCoinProductGroupAction, billingCoinProductGroupActive, billingCoinProductGroupBackground, billingCoinProductGroupBadge, billingCoinProductGroupDescription, billingCoinProductGroupOriginPrice,
                billingCoinProductGroupPrice, billingCoinProductGroupProductItems, billingCoinProductGroupSoldOutContainer, billingCoinProductMembershipPrice, billingCoinProductMembershipPricePeriod, billingCoinProductMembershipPriceSlash, billingCoinProductPriceGroupMembershipContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit; it marks the binding pending until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Finds the views of layout billing_coin_product_group_item by their tags and ids, then binds them.
     */
    public ProfileContentBinding(DataBindingComponent bindingComponent, View root) {
        // The 15 slots are slot 0 plus the 14 entries of VIEWS_WITH_IDS; no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
    }

    private ProfileContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: action comes from slot 14, background
        // from slot 0, badge from slot 1 and the membership container from slot 6. Any change to
        // VIEWS_WITH_IDS must keep these indices matched.
        this(bindingComponent, root, (View) bindings[14], (MaterialTextView) bindings[11], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[10], (MaterialTextView) bindings[5], (ChipGroup) bindings[3], (FrameLayout) bindings[12], (MaterialTextView) bindings[7], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (ConstraintLayout) bindings[6]);
        // All bits are set during construction; invalidateAll below narrows them to 0x1 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can look it up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }
}
