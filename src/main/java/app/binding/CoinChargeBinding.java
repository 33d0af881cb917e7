/*
 * Abstract binding for a coin charge row. It holds amount, title, detail, platform and date text
 * views and a divider, with a CoinCharge field that subclasses apply through setCoinCharge.
 * inflate builds it from its layout resource with the default binding component and returns it
 * typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.coin.charge.CoinCharge;

public abstract class CoinChargeBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final MaterialTextView amountView;

    public CoinCharge mCoinCharge;
    public final MaterialTextView titleView;
    public final View divider;
    public final MaterialTextView detailView;
    public final MaterialTextView platformView;
    public final MaterialTextView dateView;

    /**
     * Parameters arrive in the order amount, date, detail, divider, platform, title, which differs
     * from the field order. Callers must follow the parameter order.
     */
    public CoinChargeBinding(DataBindingComponent bindingComponent, View root, MaterialTextView amountView, MaterialTextView dateView, MaterialTextView detailView, View divider, MaterialTextView platformView, MaterialTextView titleView) {
        // Zero observable local fields are reserved, so the base class registers nothing for this
        // layout.
        super((Object) bindingComponent, root, 0);
        this.amountView = amountView;
        this.dateView = dateView;
        this.detailView = detailView;
        this.divider = divider;
        this.platformView = platformView;
        this.titleView = titleView;
    }

    public abstract void setCoinCharge(CoinCharge coinCharge);

    /** Inflates layout coin_charge_info_settings_item. */
    @NonNull
    public static CoinChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the resource and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<CoinChargeBinding>inflateInternal(inflater, 2131558490, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
