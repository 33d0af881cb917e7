/*
 * Holds one PanelBinding3 row for CoinInfoActionAdapter: its panel is the click target, and the
 * owner and callback are used by the adapter's click collection.
 */
package billing.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.PanelBinding3

class CoinInfoActionViewHolder(
    binding: PanelBinding3,
    val owner: LifecycleOwner,
    val actionCallback: BackPressAction
) :
    RecyclerView.ViewHolder(binding.root) {
    val container: ConstraintLayout = binding.panel
}
