package proxydi

import com.lorvarix.ui.proxy.BillingProxyActivity

/** Injects BillingProxyActivity's members. */
interface BillingProxyComponent {
    fun inject(activity: BillingProxyActivity)
}
