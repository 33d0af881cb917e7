/*
 * Row holder for one coin charge binding; it registers no observers, so release has nothing to
 * undo.
 */
package app.coin.charge

import androidx.lifecycle.LifecycleOwner
import app.binding.CoinChargeBinding
import ui.list.BindingViewHolder

class CoinChargeItemViewHolder(
    binding: CoinChargeBinding,
    val owner: LifecycleOwner
) : BindingViewHolder(binding) {

    override fun release() { }
}
