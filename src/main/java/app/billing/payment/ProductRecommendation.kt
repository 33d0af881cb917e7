/*
 * Action that wraps one RecommendProduct offer for the view.
 */
package app.billing.payment

data class ProductRecommendation(
    val recommendProduct: RecommendProduct
) : BillingAction()
