/*
 * Hosts SaleFragment in fragment_container under a toolbar menu whose Home item acts as Back. It
 * applies the localized context on attach and resets the orientation on create and on every
 * configuration change. If the fragment commit throws, the activity backs out instead of showing
 * an empty frame.
 */
package com.lorvarix.comics.view.sale

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.binding.FrameItemBinding2
import app.episodes.AccountUtils
import app.util2.MathUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.platform2.WindowUtils
import app.request.key.SecondaryScreen
import app.sale.banners.HiltSaleActivity
import app.sale.banners.SaleFragment
import app.tracking.ScreenTracker
import com.lorvarix.comics.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaleActivity : HiltSaleActivity() {

    /**
     * Reports this screen from onResume, before super.onResume.
     */
    val screenTracker: ScreenTracker =
        ScreenTracker(SecondaryScreen.SALE_BANNERS, MathUtils.toLogTag(SaleActivity::class))

    override fun attachBaseContext(context: Context) {
        // Uses the plain context when createLocalizedContext returns null.
        super.attachBaseContext(AccountUtils.createLocalizedContext(context) ?: context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)

        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 4))

        val menuProvider = ToolbarMenuProvider(onHomeClickCallback = { onBackPressedDispatcher.onBackPressed() })

        // With CREATED given, the menu shows while the activity is at least CREATED and is removed
        // when it drops below that state.
        addMenuProvider(menuProvider, this, Lifecycle.State.CREATED)

        val binding = FrameItemBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // commitNow runs the transaction before returning, so a failure is thrown inside this try.
        try {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, SaleFragment())
                .commitNow()

        } catch (t: Throwable) {
            // Backs out through the same dispatcher as a system back press.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        screenTracker.onResume()

        super.onResume()
    }
}
