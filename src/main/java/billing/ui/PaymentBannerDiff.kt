/*
 * Matches PaymentBanner items by id for DiffUtil.
 */
package billing.ui

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.comics.presenter.billing.model.PaymentBanner

/*
 * Banner 활용
 */
class PaymentBannerDiff : DiffUtil.ItemCallback<PaymentBanner>() {

    override fun areItemsTheSame(source: PaymentBanner, target: PaymentBanner): Boolean {
        return source.id == target.id
    }

    /**
     * Contents count as equal whenever the ids match, so a banner with the same id is not rebound
     * as changed.
     */
    override fun areContentsTheSame(source: PaymentBanner, target: PaymentBanner): Boolean {
        return source.id == target.id
    }

}
