/*
 * Feeds paged coin charges into a list of CoinChargeItemViewHolder rows followed by a
 * CoinChargeActionViewHolder footer. The base FooterPagingAdapter receives both layouts, the
 * presenter's progress stream and a hash-based diff callback. This class only creates the two
 * holders and binds them: each row binds the charge at its position, and the footer is wired to
 * the presenter's title and given a click listener on every bind.
 */
package app.coin.charge


import com.lorvarix.comics.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.binding.CoinChargeBinding
import app.binding.ProgressDialogBinding
import app.paging2.FooterPagingAdapter
import app.ui.viewmodel.BaseViewModel
import ui.list.BindingViewHolder
import com.lorvarix.library.data.core.coin.charge.CoinCharge

class CoinChargeAdapter(
    val owner: LifecycleOwner, val presenter: BaseViewModel
) : FooterPagingAdapter<CoinCharge>(
    // The layouts the two bindings inflate (CoinChargeBinding 2131558490, ProgressDialogBinding 2131558491).
    R.layout.coin_charge_info_settings_item,
    R.layout.coin_charge_info_settings_loading,
    owner, presenter.progress as LiveData<Boolean>,
    CoinChargeDiffCallback()
) {

    override fun createItemViewHolder(viewGroup: ViewGroup): BindingViewHolder = CoinChargeItemViewHolder(
        CoinChargeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
        owner
    )

    override fun createFooterViewHolder(viewGroup: ViewGroup): BindingViewHolder = CoinChargeActionViewHolder(
        ProgressDialogBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
        owner, presenter
    )

    /**
     * Picks the binding by holder type; any other holder is left untouched.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.run {
            when (this) {
                is CoinChargeItemViewHolder -> {
                    (getItem(position) as CoinCharge?)?.let {
                        (binding as? CoinChargeBinding)?.run {
                            setCoinCharge(it)

                            // Runs the binding at once, so a recycled row shows this charge before
                            // it is drawn.
                            executePendingBindings()
                        }
                    }
                }
                is CoinChargeActionViewHolder -> {
                    // Removing before observing stops a rebound footer from being registered twice
                    // on the same title stream.
                    presenter.title.apply { removeObserver(observer); observe(owner, observer) }
                    (binding as? ProgressDialogBinding)?.apply {
                        container.setOnClickListener(CoinChargeRetryClickListener(this@run))
                        viewModel = this@run
                        executePendingBindings()
                    }
                }
                else -> {}
            }
        }
    }
}
