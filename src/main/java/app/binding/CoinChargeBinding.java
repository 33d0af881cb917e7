package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.coin.charge.CoinCharge;

/**
 * Text views and a divider for a CoinCharge. Subclasses bind it through setCoinCharge.
 */
public abstract class CoinChargeBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final MaterialTextView firstText;

    public CoinCharge coinCharge;
    public final MaterialTextView fifthText;
    public final View divider;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;
    public final MaterialTextView secondText;

    /**
     * The divider comes fourth, between the third and fourth text views. All text parameters share
     * one type, so a swapped argument still compiles.
     */
    public CoinChargeBinding(DataBindingComponent bindingComponent, View root, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, View divider, MaterialTextView fourthText, MaterialTextView fifthText) {
        super((Object) bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.divider = divider;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public abstract void setCoinCharge(CoinCharge coinCharge);
}
