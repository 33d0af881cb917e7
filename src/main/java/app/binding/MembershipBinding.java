package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.lorvarix.common.LocaleSettings;
import app.membership.MembershipViewModel2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.membership.Membership;

/**
 * Base binding of layout membership_settings_item: one membership with its name, description,
 * price, period, footer and the two state-change buttons. Variables: membership, product (the
 * membership view model, whose restart state is observed) and viewModel (the locale settings).
 */
public abstract class MembershipBinding extends ViewDataBinding {

    public final MaterialTextView nameText;
    public final MaterialTextView descriptionText;
    public final MaterialButton membershipStateChangeButton0;
    public final MaterialButton membershipStateChangeButton1;
    public final MaterialTextView priceText;
    public final MaterialTextView periodText;
    public final MaterialTextView footerText;

    @Nullable
    protected Membership mMembership;
    @Nullable
    protected MembershipViewModel2 mProduct;
    @Nullable
    protected LocaleSettings mViewModel;

    protected MembershipBinding(@Nullable DataBindingComponent bindingComponent, View root,
            MaterialTextView nameText, MaterialTextView descriptionText,
            MaterialButton membershipStateChangeButton0, MaterialButton membershipStateChangeButton1,
            MaterialTextView priceText, MaterialTextView periodText, MaterialTextView footerText) {
        // One observed field: the product's restart state.
        super((Object) bindingComponent, root, 1);
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.membershipStateChangeButton0 = membershipStateChangeButton0;
        this.membershipStateChangeButton1 = membershipStateChangeButton1;
        this.priceText = priceText;
        this.periodText = periodText;
        this.footerText = footerText;
    }

    public abstract void setMembership(@Nullable Membership membership);

    public abstract void setProduct(@Nullable MembershipViewModel2 product);

    public abstract void setViewModel(@Nullable LocaleSettings viewModel);

    @Nullable
    public Membership getMembership() {
        return mMembership;
    }

    @Nullable
    public MembershipViewModel2 getProduct() {
        return mProduct;
    }

    @Nullable
    public LocaleSettings getViewModel() {
        return mViewModel;
    }

    /** Inflates layout membership_settings_item. */
    @NonNull
    public static MembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MembershipBinding>inflateInternal(inflater, 2131558773, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
