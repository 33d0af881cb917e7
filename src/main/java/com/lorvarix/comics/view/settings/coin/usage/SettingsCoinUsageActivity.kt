/*
 * Shows a CoinFragment for coin usage information, tracking the screen on each resume and keeping
 * the chosen CoinType across recreation. onCreate resolves the type from saved state first and
 * from the intent argument otherwise, then passes it to setCoinType. onSaveInstanceState writes
 * the view model's coinData value back under the same ArgumentKeys.CoinType key, so the next
 * onCreate finds it.
 */
package com.lorvarix.comics.view.settings.coin.usage

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import app.artist3.getStringArg
import app.binding.FrameHolderBinding
import app.coin.ui.ArgumentKeys
import app.coin.ui2.CoinFragment
import app.coin.ui2.InjectableActivity
import app.coin.viewmodel.CoinBaseViewModel
import app.coin.viewmodel.CoinTypeViewModel
import app.episodes.AccountUtils
import app.menu.BackNavigationCallback
import app.platform2.WindowUtils
import app.request.key.SecondaryScreen
import app.tracking.ScreenTracker
import app.util2.MathUtils
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.coin.CoinType

internal class SettingsCoinUsageActivity : InjectableActivity() {

    val activityTracker: ScreenTracker =
        ScreenTracker(
            SecondaryScreen.COIN_USAGE_INFO_SETTINGS,
            MathUtils.qualifier(SettingsCoinUsageActivity::class)
        )

    /**
     * Typed as CoinBaseViewModel but instantiated as CoinTypeViewModel through the default
     * provider factory, and scoped to this activity.
     */
    private val viewModel: CoinBaseViewModel by viewModels<CoinTypeViewModel> { defaultViewModelProviderFactory }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 4))
        setContentView(FrameHolderBinding.inflate(layoutInflater).root)
        // A failed commitNow is ignored, and the coin type below is set either way.
        try {
            supportFragmentManager.beginTransaction().replace(R.id.container, CoinFragment())
                .commitNow()
        } catch (e: IllegalStateException) {
        }
        // Example: on first launch savedInstanceState is null, so the intent argument is used;
        // after a rotation, the saved string is present and overrides the intent.
        val savedCoinType = savedInstanceState?.getString(ArgumentKeys.CoinType.value)
        val coinType = if (savedCoinType == null) {
            CoinType.find(intent.getStringArg(ArgumentKeys.CoinType))
        } else {
            CoinType.find(savedCoinType)
        }
        viewModel.setCoinType(coinType)
    }

    override fun onResume() {
        // Tracking runs before super.onResume on every resume, including returns from other
        // screens.
        activityTracker.trackScreen()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // When coinData is empty nothing is written, so a later recreation reads the intent again.
        // The cast requires the value to be a CoinType.
        viewModel.coinData.value?.let { outState.putString(ArgumentKeys.CoinType.value, (it as CoinType).value) }
        super.onSaveInstanceState(outState)
    }

}
