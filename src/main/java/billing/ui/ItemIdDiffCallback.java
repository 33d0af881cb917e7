/*
 * DiffUtil callback for Number items that compares only intValue, so 2.9 and 2 count as the same
 * item with equal content.
 */
package billing.ui;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemIdDiffCallback extends DiffUtil.ItemCallback<Number> {
    @Override
    public final boolean areItemsTheSame(Number num, Number num2) {
        return num.intValue() == num2.intValue();
    }

    @Override
    public final boolean areContentsTheSame(Number num, Number num2) {
        return num.intValue() == num2.intValue();
    }
}
