/*
 * Abstract binding with a CircularProgressIndicator and a content view, plus a
 * CoinUsageRetryViewHolder variable that subclasses must accept through setViewHolder.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.coin.ui2.CoinUsageRetryViewHolder;

public abstract class ProgressBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public CoinUsageRetryViewHolder viewHolder;
    public final CircularProgressIndicator indicator;
    public final View progressContent;

    /**
     * The second View argument becomes progressContent; the first is the root.
     */
    public ProgressBinding3(View view, View view2, DataBindingComponent component, CircularProgressIndicator circularProgressIndicator) {
        super((Object) component, view, 0);
        this.indicator = circularProgressIndicator;
        this.progressContent = view2;
    }

    public abstract void setViewHolder(CoinUsageRetryViewHolder viewHolder);
}
