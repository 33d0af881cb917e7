package app.auth4

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import app.error2.LorvarixAccountError
import app.flow7.GoogleSignInClients
import com.facebook.login.LoginManager
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The per-value steps of the session's sign-out chain. Each one is the body the shared dispatch
 * collectors run for these kinds (TransformFlow kinds 19/20/21/11 -> CoinFlowCollector tags 12/13/16 and
 * SwitchingCollector case 28, RoutedFlow kind 2 -> FlowHandler mode 8, PreferenceFlow ->
 * FlowCollectorImpl tag 3); those classes build only with every screen they dispatch to, so the
 * session keeps its own steps here.
 */

/** Facebook sign-out for each upstream value, then true. */
fun Flow<Any?>.logOutFacebook(manager: LoginManager): Flow<Boolean> = map {
    manager.logOut()
    true
}

/** Google sign-out for each upstream value, then true. */
fun Flow<Any?>.signOutGoogle(context: Context): Flow<Boolean> = map {
    GoogleSignInClients.getClient(context).signOut()
    true
}

/** Naver sign-out for each upstream value, then true. */
fun Flow<Any?>.logOutNaver(sdk: NaverIdLoginSDK): Flow<Boolean> = map {
    sdk.logout()
    true
}

/**
 * Removes the app's account from [manager] for each upstream value and emits whether it was
 * removed. Any failure, a missing account included, is rethrown as an account error and nothing is
 * emitted.
 */
fun Flow<Any?>.removeAccount(manager: AccountManager?): Flow<Boolean> = map {
    try {
        val account = manager!!.getAccountsByType("com.lorvarix").firstOrNull()
            ?: throw IllegalStateException("Count not find account in account manager.")
        manager.removeAccountExplicitly(account)
    } catch (e: Throwable) {
        throw LorvarixAccountError(2, 3, "Failed to delete account.", e)
    }
}

/** Drops the episodes-like message flag for each (Boolean) upstream value, then true. */
fun Flow<Any?>.clearLikeMessageFlag(preferences: SharedPreferences): Flow<Boolean> = map { value ->
    value as Boolean
    preferences.edit().remove("key_episodes_like_message").apply()
    true
}

/**
 * For each upstream value, clears the push preferences and emits true, or, when [keepPreferences]
 * is set, keeps them and emits false.
 */
fun Flow<Boolean>.clearPushPreferences(keepPreferences: Boolean, preferences: SharedPreferences): Flow<Boolean> = map {
    if (keepPreferences) {
        false
    } else {
        val editor = preferences.edit()
        editor.remove("lorvarix_push_registered")
        editor.remove("push_agreed")
        editor.remove("push_night_on")
        editor.remove("push_registered")
        editor.remove("push_updated_date")
        editor.remove("push_night_updated_date")
        editor.apply()
        true
    }
}
