package com.lorvarix.ui.proxy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvarix.library.core.LorvarixLocaleType
import di.ComponentProvider
import javax.inject.Inject
import app.lorvarix.common.LocaleProvider
import proxydi.BillingProxyComponent
import proxydi.BillingProxyComponentImpl

class BillingProxyActivity : AppCompatActivity() {

    @Inject
    lateinit var locale: LocaleProvider

    private val billingProxyComponent: BillingProxyComponent? by lazy {
        ComponentProvider.from(this)?.let { pricePlugin ->
            BillingProxyComponentImpl(pricePlugin, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        billingProxyComponent?.inject(this)
        super.onCreate(savedInstanceState)

        val uri = intent?.data
        when (val authority = uri?.authority) {
            null -> {
            }
            else -> {
                if (LorvarixLocaleType.JAPAN.country == locale.locale.countryCode()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("lorvarix://payment/$authority")).setPackage(packageName))
                }
            }
        }
        // Reached on every path, including a missing URI or authority, so the activity never stays
        // open.
        finish()
    }

}
