package app.di

import android.accounts.AccountManager
import app.artist3.getDeviceUuid
import app.auth4.UserSessionViewModel
import app.common.AuthTokenHolder
import app.lorvarix.common.ServerProvider
import app.preferences.PreferenceDataSource
import app.retry.DownloadReporter
import app.startup2.SocialSignInCoroutine
import app.startup2.TokenAuthenticator
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transform
import offline.xapi.OfflineXApiQueue

/*
 * What the program's classes read from the application (AuthTokenRefresher, ContentSyncCollector,
 * AppLifecycleObserver, NetworkStatusHandler, TokenAuthenticator, SocialSignInCoroutine,
 * UserGenresFetcher), read from its graph. These are the members of ComicsApplication's
 * "Switched on with the graph" block, as extensions: the application class is built before
 * AppComponent, so it cannot hold them yet. Once the block is switched on, its members take
 * precedence over these and this file can go.
 */

private val ComicsApplication.graph: AppComponent
    get() = component as AppComponent

val ComicsApplication.getDeviceUseCAse: GetDeviceUseCase
    get() = graph.deviceUseCase.get() as GetDeviceUseCase

val ComicsApplication.getUserTokenByRefreshToken: GetUserTokenByRefreshToken
    get() = graph.getUserTokenByRefreshToken.get() as GetUserTokenByRefreshToken

val ComicsApplication.syncUserGenres: SyncUserGenres
    get() = graph.syncUserGenres.get() as SyncUserGenres

/** The offline user id and the cache-auth-for-offline store (AppComponent id 26). */
val ComicsApplication.preferenceDataSource: PreferenceDataSource
    get() = graph.provider26.get() as PreferenceDataSource

/** Reports finished downloads and views that were not sent (id 559, one instance: it starts once). */
val ComicsApplication.downloadCompletionReporter: DownloadReporter
    get() = graph.downloadReporter.get() as DownloadReporter

/** Drains the xAPI events queued while offline (id 560). */
val ComicsApplication.offlineXApiEventQueueDrainer: OfflineXApiQueue
    get() = graph.offlineXApiQueue.get() as OfflineXApiQueue

/** The user session (AppComponent id 2). */
fun ComicsApplication.getUserState(): UserSessionViewModel =
    graph.userSessionViewModel.get() as UserSessionViewModel

/**
 * Called when the user token can no longer be refreshed: the stored account (where the token
 * lives) and the user's preferences are removed.
 */
suspend fun ComicsApplication.signOut() {
    val accountManager = AccountManager.get(this)
    accountManager.getAccountsByType("com.lorvarix").firstOrNull()?.let { accountManager.removeAccountExplicitly(it) }
    getUserState().refreshUserFlow(this).collect()
}

/** Re-reads the account, so that the user state shows the signed-out user to its observers. */
fun ComicsApplication.onSignedOut() {
    getUserState().readAuthAccount()
}

/** Exchanges the stored refresh token for a new user token, as TokenAuthenticator does on a 401. */
suspend fun ComicsApplication.refreshUserToken() {
    val refreshToken = getUserState().authToken.userTokenOrNull?.refreshToken ?: return
    val tokenHolder = graph.accountStore.get() as AuthTokenHolder
    val authenticator = TokenAuthenticator(this, graph.store.get() as Store, graph.serverProvider.get() as ServerProvider, tokenHolder)
    val authToken = getDeviceUseCAse.getDevice(getDeviceUuid())
        .transform(SocialSignInCoroutine(0, this, authenticator, refreshToken))
        .catch { }
        .firstOrNull() as AuthToken?
    if (authToken?.userTokenOrNull != null) tokenHolder.updateAuthToken(authToken)
}
