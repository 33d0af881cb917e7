/*
 * Shows a CoinShopFragment for coin expiration settings and keeps the selected CoinType in a view
 * model across recreation. On create, the coin type comes from the saved state when there is one,
 * and otherwise from the launching intent's string argument. It is then pushed into the view model
 * with selectCoin. onSaveInstanceState writes the view model's current coinItems value back under
 * the same ArgumentKeys.CoinType key, which the next onCreate reads.
 */
package com.lorvarix.comics.view.settings.coin.expiration

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import app.artist3.getStringArg
import app.binding.FrameBinding
import app.coin.CoinSelectionViewModel
import app.coin.CoinTypeViewModel
import app.coin.ui.ArgumentKeys
import app.coin.ui.CoinShopFragment
import app.coin.ui.HiltBaseActivity
import app.episodes.AccountUtils
import app.menu.BackNavigationCallback
import app.platform2.WindowUtils
import app.request.key.SecondaryScreen
import app.tracking.ScreenTracker
import app.util2.MathUtils
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.coin.CoinType

internal class SettingsCoinExpirationActivity : HiltBaseActivity() {

    val screenTracker: ScreenTracker =
        ScreenTracker(
            SecondaryScreen.EXPIRY_COIN_SETTINGS,
            MathUtils.qualifier(SettingsCoinExpirationActivity::class)
        )

    /**
     * Declared as CoinSelectionViewModel but created as CoinTypeViewModel through the activity's
     * default factory, so the instance is scoped to this activity.
     */
    private val coinTypeViewModel: CoinSelectionViewModel by viewModels<CoinTypeViewModel> { defaultViewModelProviderFactory }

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
        // Back handling is delegated to BackNavigationCallback, which is registered before the
        // content view is set.
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 4))
        setContentView(FrameBinding.inflate(layoutInflater).root)
        // An IllegalStateException from commitNow is swallowed, so the activity stays open and the
        // coin type below is still selected even when the fragment did not attach.
        try {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CoinShopFragment())
                .commitNow()
        } catch (ignored: IllegalStateException) {
        }
        // Saved state wins over the intent. On first launch the bundle is null and the intent
        // argument is used; after recreation, the string saved in onSaveInstanceState is found and
        // takes priority.
        val savedCoinType = savedInstanceState?.getString(ArgumentKeys.CoinType.value)
        val coinType = if (savedCoinType == null) {
            CoinType.find(intent.getStringArg(ArgumentKeys.CoinType))
        } else {
            CoinType.find(savedCoinType)
        }
        coinTypeViewModel.selectCoin(coinType)
    }

    override fun onResume() {
        screenTracker.trackScreen()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when coinItems has no value, so the next onCreate falls back to the
        // intent argument. The cast requires the stored value to be a CoinType.
        coinTypeViewModel.coinItems.value
            ?.let { outState.putString(ArgumentKeys.CoinType.value, (it as CoinType).value) }
        super.onSaveInstanceState(outState)
    }

}
