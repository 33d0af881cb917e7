/*
 * Reads the signed-in account from Android's AccountManager and exposes it as a legacy user, a
 * domain User, an auth token and profile properties. Every getter goes through readAuthAccount,
 * which rebuilds the account data on each call and compares id, name and email with the cached
 * fields. It posts the new id to userLiveData only when an earlier read exists and one of them
 * differs. refreshUserFlow and userFlow chain step objects with flatMapConcat, so each step's flow
 * is collected to completion before the next upstream value is handled.
 */
package app.auth4

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountDataEvent
import app.preferences.PreferenceDataSource
import app.error2.LorvarixAccountError
import app.session.AccountReader
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import androidx.lifecycle.ViewModel
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.domain.user.SetUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserSessionViewModel(
    val application: Application,
    @JvmField val preferences: SharedPreferences,
    @JvmField val accountStore: ServerProvider,
    @JvmField val database: RoomDataBase,
    @JvmField val accountReader: AccountReader,
    val setUser: SetUser,
    val appConfig: PreferenceDataSource,
) : ViewModel() {

    /**
     * Gets a value only from readAuthAccount, and only the new user id, or -1 when no user is
     * found.
     */
    val userLiveData = MutableLiveData<Any?>(null)
    val userState: LiveData<Any?> = userLiveData

    val nickname: String
        get() = getLegacyUser()?.nickname.orEmpty()

    /**
     * Null when there is no account user; Email when the connected service cannot be parsed.
     */
    val connectedSns: SNS?
        get() = getLegacyUser()?.let { it.parseConnectedService() ?: SNS.Email }

    /**
     * Falls back to a client token when readAuthAccount returns null after a failed read.
     */
    val authToken: AuthToken
        get() = readAuthAccount()?.authToken ?: AuthToken.client()

    val isAdult: Boolean
        get() = getLegacyUser()?.adult ?: false

    /**
     * -1 means no readable account user.
     */
    val userId: Long
        get() = getLegacyUser()?.id ?: -1L

    /**
     * All three start null, so the first read only primes them and never posts to userLiveData.
     */
    var cachedId: Long? = null
    var cachedName: String? = null
    var cachedEmail: String? = null

    val userType: String
        get() = getLegacyUser()?.userType.orEmpty()

    /**
     * The legacy user is read before the push, and errors from SetUser are swallowed, so the
     * result does not depend on the push succeeding.
     */
    suspend fun fetchUser(): UserLegacy? {
        val u = getLegacyUser()

        setUser.setUser(getUser()).catch { }.collect { }

        return u
    }

    /**
     * Each call queries AccountManager again and can post a change to userLiveData as a side
     * effect.
     */
    fun getLegacyUser(): UserLegacy? =
        readAuthAccount()?.userData?.let { UserLegacy.from(it) }

    /**
     * Returns null without a legacy user; the other fields call getLegacyUser again, and each call
     * repeats the account read.
     */
    fun getUser(): User? {
        val legacy = getLegacyUser() ?: return null
        val id = userId
        val email = getLegacyUser()?.email.orEmpty()
        val name = getLegacyUser()?.name.orEmpty()
        val accountManager = accountReader.accountManager
        // Read straight from the account rather than the legacy user; only "true", in any case,
        // gives true, and a missing account or key gives false.
        val adult = accountReader.getAccount()
            ?.let { accountManager.getUserData(it, "adult") }
            ?.toBoolean() ?: false
        val preferenceValue = LocaleSettings(preferences).languageWithCountry
        val gender = User.Gender.find(legacy.gender)
        val birthDate = getLegacyUser()?.birthDate.orEmpty()
        val emailVerified = accountReader.getAccount()
            ?.let { accountManager.getUserData(it, "emailVerified") }
            ?.toBoolean() ?: false
        // A null connected service maps through SNS.None.
        val social = User.Social.find((legacy.connectedService ?: SNS.None).value)
        val passwordRegistrationRequired = legacy.isPasswordRegistrationRequired
        // Only whether each key exists in agreements counts; its stored value is never read.
        val agreements = UserAgreements(
            legacy.agreements?.containsKey("collectingBirth") ?: false,
            legacy.agreements?.containsKey("marketingEmail") ?: false,
            legacy.agreements?.containsKey("timer") ?: false,
            legacy.agreements?.containsKey("subscription") ?: false,
        )
        return User(
            id,
            email,
            name,
            adult,
            preferenceValue,
            gender,
            birthDate,
            emailVerified,
            passwordRegistrationRequired,
            social,
            agreements,
            nickname,
            userType,
        )
    }

    /**
     * Three outcomes: no account gives a client token with no user data, a complete account gives
     * a user token plus a Bundle, and any failure gives null. All three then go through the change
     * check.
     */
    fun readAuthAccount(): AccountDataEvent? {
        val event: AccountDataEvent? = try {
            val am = AccountManager.get(application.applicationContext)
            val accounts = am.getAccountsByType("com.lorvarix")
            if (accounts.isEmpty()) {
                AccountDataEvent(AuthToken.client(), null)
            } else {
                val acc = accounts[0]
                // A missing token throws, and the outer catch turns that into a null result.
                val token: String = am.peekAuthToken(acc, "oauth2:https://lorvarix.com")
                    ?: throw LorvarixAccountError(2, "Auth token is null")
                // A missing or non-numeric userId both end up as null here and then raise the
                // error below.
                val userId = try {
                    am.getUserData(acc, "userId")?.toLong()
                } catch (e: Exception) {
                    null
                }
                if (userId == null) {
                    throw LorvarixAccountError(2, "Invalid userId")
                }
                // 필요한 사용자 데이터를 Bundle에 담음
                val refresh = am.getUserData(acc, "refresh_token") ?: ""
                // The keys copy the AccountManager user-data keys one to one, except email, which
                // comes from the account name.
                val user = Bundle().apply {
                    putString("userId", am.getUserData(acc, "userId"))
                    putString("refresh_token", refresh)
                    putString("email", acc.name)
                    putString("adult", am.getUserData(acc, "adult"))
                    putString("passwordRegistrationRequired", am.getUserData(acc, "passwordRegistrationRequired"))
                    putString("allowAdultContent", am.getUserData(acc, "allowAdultContent"))
                    putString("locale", am.getUserData(acc, "locale"))
                    putString("birthDate", am.getUserData(acc, "birthDate"))
                    putString("gender", am.getUserData(acc, "gender"))
                    putString("collectingBirth", am.getUserData(acc, "collectingBirth"))
                    putString("emailVerified", am.getUserData(acc, "emailVerified"))
                    putString("connectedService", am.getUserData(acc, "connectedService"))
                    putString("nickname", am.getUserData(acc, "nickname"))
                    putString("userType", am.getUserData(acc, "userType"))
                }
                AccountDataEvent(AuthToken.user(token, refresh), user)
            }
        } catch (t: Throwable) {
            // 읽기 중 예외는 무시하고 null 반환
            null
        }

        // 이전 값이 있고 값이 달라졌을 때만 알림
        val legacy = event?.userData?.let { UserLegacy.from(it) }
        // A null event or missing user data gives -1 and empty strings, so losing the account
        // counts as a change from a cached user.
        val newId = legacy?.id ?: -1L
        val newName = legacy?.name.orEmpty()
        val newEmail = legacy?.email.orEmpty()

        // Example: cached id 5 and a new read with id 7 gives true; when all caches are null, as
        // on the first call, the result is false whatever was read.
        val changed =
            (cachedId != null || cachedName != null || cachedEmail != null) &&
                    (cachedId != newId || cachedName != newName || cachedEmail != newEmail)

        if (changed) {
            userLiveData.postValue(newId)
        }
        // The caches are overwritten on every call, including failed reads, so the next comparison
        // is made against this read.
        cachedId = newId
        cachedName = newName
        cachedEmail = newEmail

        return event
    }

    // 단계별 Flow를 순서대로 이어 붙임
    fun refreshUserFlow(context: Context, usePassive: Boolean) =
        flow(LoginFlowCoroutine())
            .flowOn(Dispatchers.Main)
            .flatMapConcat(AccountManagerCheckLambda(this, null) as suspend (Boolean) -> Flow<Boolean>)
            .flatMapConcat(ContextCheckLambda(this, context, null) as suspend (Boolean) -> Flow<Boolean>)
            .flatMapConcat(SharedPrefsFlowLambda(this, null) as suspend (Boolean) -> Flow<Boolean>)
            .flatMapConcat(FlowBuilderLambda(this, null) as suspend (Boolean) -> Flow<Boolean>)
            .flatMapConcat(PreferencesFlowCoroutine(this, usePassive))
            .flatMapConcat(ContextFlowCoroutine(this, context))
            .flatMapConcat(RepositoryLoadLambda(this, null) as suspend (Boolean) -> Flow<Any?>)

    /**
     * Used by ContextFlowCoroutine as a step in the longer chain; when collected, the body runs
     * ClearUserPrefsEmitter(context) on Dispatchers.IO.
     */
    fun refreshUserFlow(context: Context): Flow<Boolean> =
        flow<Boolean> { ClearUserPrefsEmitter(context) }.flowOn(Dispatchers.IO)

    companion object {
        // One false from LogoutFlowCoroutine starts the chain, and each later step ignores its
        // input and moves on to the next flow: Facebook, SDK init, Kakao, then Naver. The first
        // flowOn sets IO for the source.
        @JvmStatic
        fun userFlow(context: Context) =
            flow(LogoutFlowCoroutine())
                .flowOn(Dispatchers.IO)
                .flowOn(Dispatchers.Main)
                .flatMapConcat { FacebookLoginFlow() }
                .flatMapConcat { SdkInitFlow(context) }
                .flatMapConcat { KakaoUserFlow() }
                .flatMapConcat { NaverLoginFlow(context) }
    }
}
