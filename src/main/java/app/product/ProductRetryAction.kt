package app.product

import app.coroutine.NoArgFunction

/**
 * Retry of the all-products footer: re-runs the failed load of [target] (kind 8 of
 * app.braze.tasks.ActionDispatcher, moved here unchanged).
 */
class ProductRetryAction(
    @JvmField val target: Any?
) : NoArgFunction {
    override fun invoke(): Any? = (target as ProductPagingAdapter).retry()
}
