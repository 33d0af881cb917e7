package app.billing.mapper

import com.lorvarix.comics.presenter.billing.model.PaymentMethod as PaymentMethodModel
import com.lorvarix.library.data.core.billing.PaymentMethod

/**
 * The screen model of a payment method from the one the billing repository loads. The model
 * holds no pg list, and a missing image or description becomes an empty text.
 */
fun toPaymentMethodModel(method: PaymentMethod): PaymentMethodModel = PaymentMethodModel(
    id = method.id,
    method = method.method,
    label = method.label,
    type = method.type,
    params = method.params,
    seq = method.seq,
    image = method.image ?: "",
    isNew = method.isNew,
    isDefault = method.isDefault,
    description = method.description ?: "",
)
