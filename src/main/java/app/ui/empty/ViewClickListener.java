/*
 * Click handler for the buttons of a CoinProductItem, chosen by index. 0 and 1 set the selected
 * state to false or true; 2 flips the loading state and calls onDismiss; 3 applies the product
 * that matches the selection and then calls onRetry; any other index calls onClose. It holds only
 * the index and the item, and each click reads and writes the item's observable fields.
 */
package app.ui.empty;

import android.view.View;

import kotlin.jvm.functions.Function1;


public final class ViewClickListener implements View.OnClickListener {
    public final int index;
    public final CoinProductItem panel;

    public ViewClickListener(CoinProductItem panel, int index) {
        this.index = index;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.panel.getSelectedState().set(Boolean.FALSE);
                return;
            case 1:
                this.panel.getSelectedState().set(Boolean.TRUE);
                return;
            case 2:
                {
                    CoinProductItem panel = this.panel;
                    Boolean current = panel.getLoadingState().get();
                    // A null state counts as false, so the first click on an unset item stores
                    // true.
                    boolean toggled = !(current != null ? current.booleanValue() : false);
                    panel.getLoadingState().set(toggled);
                    // The item's toggle callback (onDismiss) takes no argument: it reads the state set above.
                    panel.getOnDismiss().invoke();
                    return;
                }
            case 3:
                {
                    CoinProductItem panel = this.panel;
                    Boolean current = panel.getSelectedState().get();
                    boolean selected;
                    if (current != null) {
                        // A null selection falls back to false, which chooses the regular product.
                        selected = current;
                    } else {
                        selected = false;
                    }
                    Function1 onOptionApplied = panel.getOnClickAction();
                    if (selected) {
                        // true picks getRecommendProduct and false picks getProduct, and
                        // onClickAction receives that product.
                        onOptionApplied.invoke(panel.getRecommendProduct());
                    } else {
                        if (selected) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        onOptionApplied.invoke(panel.getProduct());
                    }
                    // Always reported after onOptionApplied, with true meaning the alternate
                    // option was applied.
                    // The item's callback (onRetry) takes no argument: the choice is in its selected state.
                    panel.getOnRetry().invoke();
                    return;
                }
            default:
                // Covers every index above 3 as well as negative ones.
                this.panel.getOnClose().invoke();
                return;
        }
    }
}
