/*
 * Forwards a payment link under JAPAN only, and finishes at once in every case. onCreate injects
 * the locale, then places the incoming Uri's authority as the path of an exampleapp payment Uri.
 * Missing data, a missing authority or any other locale launches nothing.
 */
package com.lorvarix.ui.billing

import androidx.appcompat.app.AppCompatActivity

import android.net.Uri
import android.os.Bundle

import com.lorvarix.core.util.LorvarixIntent

import app.core.data.link.DeepLink
import app.core.di.component.ActivityComponent
import app.core.locale.AppLocale
import app.core.locale.LocaleType
import app.shared.util.android.ext.appComponent

class BillingProxyActivity : AppCompatActivity() {

    /**
     * Created on first access in onCreate, and that access must come before locale is read.
     */
    private val component: Lazy<ActivityComponent> = lazy {
        appComponent(this).activityComponentFactory().create(this)
    }

    lateinit var locale: AppLocale

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.value.inject(this)

        intent?.data?.let {
            // Inside run, this is the authority string, which is why this@BillingProxyActivity is
            // used below.
            it.authority?.run {
                if (LocaleType.JAPAN == locale.localeType()) {
                    val intent = Uri.Builder()
                            .scheme("exampleapp")
                            .authority(DeepLink.Authority.PAYMENT.value)
                            .appendPath(this)
                            .build()
                    LorvarixIntent.startActivity(this@BillingProxyActivity, intent)
                }
            }
        }

        finish()
    }
}
