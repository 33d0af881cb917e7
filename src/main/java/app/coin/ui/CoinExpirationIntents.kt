package app.coin.ui

import android.content.Context
import android.content.Intent
import app.artist3.putQueryString
import com.lorvarix.comics.view.settings.coin.expiration.SettingsCoinExpirationActivity
import com.lorvarix.library.data.core.coin.CoinType

/**
 * Always opens the screen with CoinType.Undefined, whose value is written under the
 * ArgumentKeys.CoinType query key.
 */
object CoinExpirationIntents {
    fun createIntent(context: Context): Intent {
        val coinType = CoinType.Undefined
        return Intent(context, SettingsCoinExpirationActivity::class.java).apply {
            putQueryString(ArgumentKeys.CoinType, coinType.value)
        }
    }
}
