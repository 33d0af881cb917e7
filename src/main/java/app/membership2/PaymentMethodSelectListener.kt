package app.membership2

import android.content.DialogInterface
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.library.data.core.membership.Membership
import membership.status.PaymentAction

/**
 * Item listener of PaymentMethodFragment's method picker: the picked label's method starts the
 * web payment for the product, membership and action the picker was opened with.
 */
class PaymentMethodSelectListener(
    private val fragment: PaymentMethodFragment,
    private val productId: Int,
    private val methods: List<PaymentMethod>,
    private val membership: Membership,
    private val action: PaymentAction
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.launchWebPayment(productId, methods[which], membership, action)
    }
}
