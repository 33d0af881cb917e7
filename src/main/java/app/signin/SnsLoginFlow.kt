/*
 * Builds one step of the SNS sign-in chain as a suspend (FlowCollector, value) block chosen by an
 * integer variant, so an instance can be passed straight to transformLatest or any call taking
 * such a block. Variants 0, 1 and every odd value from 3 to 19 are token steps: they take an
 * AuthTokenWithUserId, sync the user through the repository's sync use case, and emit a
 * UserWithAuthToken that pairs each synced user with the same token. Every other variant is a user
 * step: it takes a UserWithAuthToken, adds an account through the account manager for the current
 * server, runs four nested steps, and re-emits its input unchanged. Inside a user step the nested
 * steps are joined with transformLatest, so a new upstream emission cancels nested work still
 * running for the previous one.
 */
package app.signin

import app.collections3.addAccount
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.AuthTokenWithUserId
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.domain.user.SyncUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * SNS SignIn Flow
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SnsLoginFlow(
    private val variant: Int,
    private val repository: SocialAccountViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    // Token steps load the user for a signed-in token; user steps sign in with the SNS account
    // and then cache the token and the user.
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The variant is fixed at construction, so one instance always runs the same branch.
        // Values of 20 and above, and negative values, fall through to else and act as a user
        // step. For example, variant 7 is a token step, variant 8 is a user step, and variant 25
        // runs the else user step.
        when (variant) {
            0 -> {
                // The cast throws ClassCastException when a token step receives anything other
                // than an AuthTokenWithUserId, null included, so each instance must sit where its
                // upstream emits that type.
                val data = value as AuthTokenWithUserId
                val token = data.token
                val userId = data.userId
                // syncUserUseCase is called through the private invoke extension below. Each user
                // it emits is wrapped with the original token, so for a token T and users U1 then
                // U2 this branch emits (U1, T) and then (U2, T). emitAll suspends until the sync
                // flow completes.
                collector.emitAll(repository.syncUserUseCase(token, userId).map { UserWithAuthToken(it, data.token) })
            }
            1 -> {
                val data = value as AuthTokenWithUserId
                collector.emitAll(repository.syncUserUseCase(data.token, data.userId).map { UserWithAuthToken(it, data.token) })
            }
            2 -> {
                // A user step casts its input to UserWithAuthToken and fails the same way on a
                // wrong or null value.
                val data = value as UserWithAuthToken
                val user = data.user
                val authToken = data.authToken
                // The addAccount result is cast to Flow<Boolean?>, and each of its emissions
                // starts the nested chain. transformLatest cancels the nested steps still running
                // for an older emission when addAccount emits again. The two AuthTokenFetchLambda
                // steps receive this step's variant and the next one (2 and 3 here), as do the two
                // UserFlowLambda steps, so the nested step numbers follow the outer variant. The
                // final map discards whatever the chain emits and re-emits the original
                // UserWithAuthToken once for each emission that reaches it.
                collector.emitAll(
                    (repository.accountManager.addAccount(user.name, "facebook_pw", ServerProvider.current()) as Flow<Boolean?>)
                        .transformLatest(AuthTokenFetchLambda(repository, authToken, 2))
                        .transformLatest(AuthTokenFetchLambda(repository, authToken, 3))
                        .transformLatest(UserFlowLambda(repository, user, 2))
                        .transformLatest(UserFlowLambda(repository, user, 3))
                        .map { data }
                )
            }
            // Token steps 3 through 19 repeat the sync-and-wrap logic of variants 0 and 1. The
            // branches differ only in whether token and userId are read into locals first.
            3 -> {
                val data = value as AuthTokenWithUserId
                collector.emitAll(repository.syncUserUseCase(data.token, data.userId).map { UserWithAuthToken(it, data.token) })
            }
            4 -> {
                val data = value as UserWithAuthToken
                val user = data.user
                val authToken = data.authToken
                collector.emitAll(
                    (repository.accountManager.addAccount(user.name, "naver_pw", ServerProvider.current()) as Flow<Boolean?>)
                        .transformLatest(AuthTokenFetchLambda(repository, authToken, 4))
                        .transformLatest(AuthTokenFetchLambda(repository, authToken, 5))
                        .transformLatest(UserFlowLambda(repository, user, 4))
                        .transformLatest(UserFlowLambda(repository, user, 5))
                        .map { data }
                )
            }
            5 -> {
                val data = value as AuthTokenWithUserId
                collector.emitAll(repository.syncUserUseCase(data.token, data.userId).map { UserWithAuthToken(it, data.token) })
            }
            6 -> {
                val data = value as UserWithAuthToken
                val user = data.user
                val authToken = data.authToken
                collector.emitAll(
                    (repository.accountManager.addAccount(user.name, "twitter_pw", ServerProvider.current()) as Flow<Boolean?>)
                        .transformLatest(AuthTokenFetchLambda(repository, authToken, 6))
                        .transformLatest(AuthTokenFetchLambda(repository, authToken, 7))
                        .transformLatest(UserFlowLambda(repository, user, 6))
                        .transformLatest(UserFlowLambda(repository, user, 7))
                        .map { data }
                )
            }
            7 -> {
                val data = value as AuthTokenWithUserId
                collector.emitAll(repository.syncUserUseCase(data.token, data.userId).map { UserWithAuthToken(it, data.token) })
            }
            8 -> {
                val data = value as UserWithAuthToken
                val user = data.user
                val authToken = data.authToken
                collector.emitAll(
                    (repository.accountManager.addAccount(user.name, "google_pw", ServerProvider.current()) as Flow<Boolean?>)
                        .transformLatest(AuthTokenFetchLambda(repository, authToken, 8))
                        .transformLatest(AuthTokenFetchLambda(repository, authToken, 9))
                        .transformLatest(UserFlowLambda(repository, user, 8))
                        .transformLatest(UserFlowLambda(repository, user, 9))
                        .map { data }
                )
            }
            9 -> {
                val data = value as AuthTokenWithUserId
                collector.emitAll(repository.syncUserUseCase(data.token, data.userId).map { UserWithAuthToken(it, data.token) })
            }
            10 -> {
                val data = value as UserWithAuthToken
                val user = data.user
                val authToken = data.authToken
                collector.emitAll(
                    (repository.accountManager.addAccount(user.name, "kakao_pw", ServerProvider.current()) as Flow<Boolean?>)
                        .transformLatest(AuthTokenFetchLambda(repository, authToken, 10))
                        .transformLatest(AuthTokenFetchLambda(repository, authToken, 11))
                        .transformLatest(UserFlowLambda(repository, user, 10))
                        .transformLatest(UserFlowLambda(repository, user, 11))
                        .map { data }
                )
            }
            11 -> {
                val data = value as AuthTokenWithUserId
                val token = data.token
                val userId = data.userId
                collector.emitAll(repository.syncUserUseCase(token, userId).map { UserWithAuthToken(it, data.token) })
            }
            // From variant 12 on, the input is split by destructuring. The first component is used
            // as the user and the second as the token, matching how user steps 2 to 10 read user
            // and authToken by name.
            12 -> {
                val data = value as UserWithAuthToken
                val (user, token) = data
                val name = user.name
                collector.emitAll(
                    (repository.accountManager.addAccount(name, "facebook_pw", ServerProvider.current()) as Flow<Boolean?>)
                        .transformLatest(AuthTokenFetchLambda(repository, token, 12))
                        .transformLatest(AuthTokenFetchLambda(repository, token, 13))
                        .transformLatest(UserFlowLambda(repository, user, 12))
                        .transformLatest(UserFlowLambda(repository, user, 13))
                        .map { data }
                )
            }
            13 -> {
                val data = value as AuthTokenWithUserId
                val token = data.token
                val userId = data.userId
                collector.emitAll(repository.syncUserUseCase(token, userId).map { UserWithAuthToken(it, data.token) })
            }
            14 -> {
                val data = value as UserWithAuthToken
                val (user, token) = data
                val name = user.name
                collector.emitAll(
                    (repository.accountManager.addAccount(name, "naver_pw", ServerProvider.current()) as Flow<Boolean?>)
                        .transformLatest(AuthTokenFetchLambda(repository, token, 14))
                        .transformLatest(AuthTokenFetchLambda(repository, token, 15))
                        .transformLatest(UserFlowLambda(repository, user, 14))
                        .transformLatest(UserFlowLambda(repository, user, 15))
                        .map { data }
                )
            }
            15 -> {
                val data = value as AuthTokenWithUserId
                val token = data.token
                val userId = data.userId
                collector.emitAll(repository.syncUserUseCase(token, userId).map { UserWithAuthToken(it, data.token) })
            }
            // User steps 16 and 18 pass the same account-type string to addAccount and differ only
            // in the nested step numbers they hand on.
            16 -> {
                val data = value as UserWithAuthToken
                val (user, token) = data
                val name = user.name
                collector.emitAll(
                    (repository.accountManager.addAccount(name, "yahoo_pw", ServerProvider.current()) as Flow<Boolean?>)
                        .transformLatest(AuthTokenFetchLambda(repository, token, 16))
                        .transformLatest(AuthTokenFetchLambda(repository, token, 17))
                        .transformLatest(UserFlowLambda(repository, user, 16))
                        .transformLatest(UserFlowLambda(repository, user, 17))
                        .map { data }
                )
            }
            17 -> {
                val data = value as AuthTokenWithUserId
                val token = data.token
                val userId = data.userId
                collector.emitAll(repository.syncUserUseCase(token, userId).map { UserWithAuthToken(it, data.token) })
            }
            18 -> {
                val data = value as UserWithAuthToken
                val (user, token) = data
                val name = user.name
                collector.emitAll(
                    (repository.accountManager.addAccount(name, "yahoo_pw", ServerProvider.current()) as Flow<Boolean?>)
                        .transformLatest(AuthTokenFetchLambda(repository, token, 18))
                        .transformLatest(AuthTokenFetchLambda(repository, token, 19))
                        .transformLatest(UserFlowLambda(repository, user, 18))
                        .transformLatest(UserFlowLambda(repository, user, 19))
                        .map { data }
                )
            }
            // Variant 19 is the last token step matched explicitly. Any variant not matched above
            // goes to else.
            19 -> {
                val data = value as AuthTokenWithUserId
                val token = data.token
                val userId = data.userId
                collector.emitAll(repository.syncUserUseCase(token, userId).map { UserWithAuthToken(it, data.token) })
            }
            else -> {
                // The else branch is the user step for variant 20 and for every unmatched value.
                // It always passes nested numbers 20 and 21 whatever the actual variant is, so
                // variants 22 and 40 both run the same chain as 20.
                val data = value as UserWithAuthToken
                val (user, token) = data
                val name = user.name
                collector.emitAll(
                    (repository.accountManager.addAccount(name, "kakao_pw", ServerProvider.current()) as Flow<Boolean?>)
                        .transformLatest(AuthTokenFetchLambda(repository, token, 20))
                        .transformLatest(AuthTokenFetchLambda(repository, token, 21))
                        .transformLatest(UserFlowLambda(repository, user, 20))
                        .transformLatest(UserFlowLambda(repository, user, 21))
                        .map { data }
                )
            }
        }
    }

}

/** Loads the user of a signed-in token; the sync use case emits the user. */
private operator fun SyncUser.invoke(token: AuthToken, userId: Long): Flow<User> =
    syncUser(token, userId).map { it as User }
