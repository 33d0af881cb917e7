package proxydi

import app.di.AppComponent
import app.lorvarix.common.LocaleProvider
import com.lorvarix.ui.proxy.BillingProxyActivity

/** Gives BillingProxyActivity the program's locale from [component]. */
class BillingProxyComponentImpl(
    private val component: AppComponent,
    @Suppress("unused") private val activity: BillingProxyActivity
) : BillingProxyComponent {
    override fun inject(activity: BillingProxyActivity) {
        activity.locale = component.localeProvider.get() as LocaleProvider
    }
}
