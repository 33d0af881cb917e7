package app.signup.gender

import android.accounts.AccountManager
import androidx.navigation.fragment.NavHostFragment
import app.artist3.getDeviceUuid
import app.auth3.emailSignUpFlow
import app.collections3.addAccount
import app.collections3.updateAuthToken
import app.lorvarix.common.ServerProvider
import app.signup3.EmptyBundle
import com.lorvarix.api.common.model.signup.EmailSignUpWithVerificationRequest
import com.lorvarix.api.legacy.model.UserWithToken
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.ui.signup.gender.SignUpGenderFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The last sign-up step, launched by SignUpGenderFragment.saveGender in the view's scope: keeps the
 * chosen gender in the shared sign-up bundle, sends the e-mail sign-up with what the earlier steps
 * stored there (e-mail, password, birthday, verification code, push agreement), stores the new
 * account with its token on the device, and opens the complete screen. Loading shows while the
 * request runs; any error goes to the fragment's onError and the screen stays.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class GenderFetchCoroutine(
    private val fragment: SignUpGenderFragment,
    private val context: FragmentContextWrapper,
    private val gender: Gender2,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = EmptyBundle.empty
        bundle.putString("gender", gender.value)
        val email = bundle.getString("email", "")
        val password = bundle.getString("password", "")
        val birthday = bundle.getString("birthday", "")
        val savedGender = bundle.getString("gender", "")
        val accountManager = AccountManager.get(context)
        val server = ServerProvider.current()

        val done = flow<Any?> {
            val device = fragment.getDeviceUseCase.getDevice(context.getDeviceUuid()).filterNotNull().first()
            // Blank optional fields go as null; collectingBirth is set when either is given.
            val request = EmailSignUpWithVerificationRequest(
                EmailSignUpWithVerificationRequest.Account(email, password),
                birthday.ifEmpty { null },
                savedGender.ifEmpty { null },
                device.id(),
                fragment.store,
                EmailSignUpWithVerificationRequest.Agreement(
                    bundle.getBoolean("marketing_push_agreement", false),
                    birthday.isNotEmpty() || savedGender.isNotEmpty()
                ),
                bundle.getString("verification_code", "")
            )
            emailSignUpFlow(fragment.signUpViewModel.preferenceStorage, request)
        }
            .flatMapConcat { response ->
                val token = (response as DataResponse<UserWithToken>).data.accessToken
                (accountManager.addAccount(email, password, server) as Flow<Any?>)
                    .flatMapConcat { accountManager.updateAuthToken(token, server) as Flow<Any?> }
            }
            .flowOn(Dispatchers.IO)
            .onStart { fragment.showLoading() }
            .onCompletion { fragment.hideLoading() }
            .catch { fragment.onError(it) }
            .lastOrNull()

        if (done != null) {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_sign_up_gender_dest_to_sign_up_complete_dest)
        }
    }
}
