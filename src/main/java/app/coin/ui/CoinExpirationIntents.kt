package app.coin.ui

import android.content.Context
import android.content.Intent
import app.artist3.putQueryString
import com.lorvarix.library.data.core.coin.CoinType

/**
 * Always opens the screen with CoinType.Undefined, whose value is written under the
 * ArgumentKeys.CoinType query key.
 */
object CoinExpirationIntents {
    fun createIntent(context: Context): Intent {
        val coinType = CoinType.Undefined
        // The screen is named by its class name, so the account settings card that opens it does not
        // need the screen's class to build.
        return Intent().setClassName(context, "com.lorvarix.comics.view.settings.coin.expiration.SettingsCoinExpirationActivity").apply {
            putQueryString(ArgumentKeys.CoinType, coinType.value)
        }
    }
}
