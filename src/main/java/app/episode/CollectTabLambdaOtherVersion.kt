package app.episode

import app.account.settings.EmailVerificationStateViewModel
import app.browse.viewmodel.MainViewModel
import app.outcome.OutcomeViewModel
import app.signup2.VerificationCodePresenter
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity
import app.util7.throwIfFailure
import com.lorvarix.library.data.core.main.MainNavigation
import app.util4.postIfChanged
import kotlin.coroutines.Continuation

// Kinds 3, 8, 27 and 28 of CollectTabLambda, app code of another version split out verbatim: no caller constructs them, and
// the members they use (the presenter's getView().dismissProgress, MainViewModel.errorState, EmailVerificationStateViewModel.getView,
// OutcomeViewModel.successState) exist nowhere. Left out of the build.
internal object CollectTabLambdaOtherVersion {
    // from CollectTabLambda.invoke
    fun invoke(capture: Any?, p3: Any?, caseIndex: Int): Any? = when (caseIndex) {
            3 -> CollectTabLambda(
                capture as VerificationCodePresenter,
                p3 as Continuation<Any?>,
                3
            ).invokeSuspend(
                Unit
            )

            8 -> CollectTabLambda(
                capture as MainViewModel,
                p3 as Continuation<Any?>,
                8
            ).invokeSuspend(
                Unit
            )

            27 -> CollectTabLambda(
                capture as EmailVerificationStateViewModel,
                p3 as Continuation<Any?>,
                27
            ).invokeSuspend(
                Unit
            )

            28 -> CollectTabLambda(
                capture as OutcomeViewModel,
                p3 as Continuation<Any?>,
                28
            ).invokeSuspend(
                Unit
            )

        else -> null
    }

    // from CollectTabLambda.invokeSuspend
    fun invokeSuspend(capture: Any?, result: Any?, caseIndex: Int): Any? = when (caseIndex) {
            3 -> {
                val presenter: VerificationCodePresenter =
                    capture as VerificationCodePresenter
                throwIfFailure(result)
                presenter.getView().dismissProgress()
                Unit
            }

            8 -> {
                val viewModel2: MainViewModel = capture as MainViewModel
                throwIfFailure(result)
                viewModel2.errorState.postIfChanged(MainNavigation())
                Unit
            }

            // The cast assumes the view is an AccountEmailVerificationSettingsActivity. Any other
            // view type throws ClassCastException.
            27 -> {
                val viewModel9: EmailVerificationStateViewModel =
                    capture as EmailVerificationStateViewModel
                throwIfFailure(result)
                (viewModel9.getView() as AccountEmailVerificationSettingsActivity).hideLoading()
                Unit
            }

            28 -> {
                val viewModel8: OutcomeViewModel = capture as OutcomeViewModel
                throwIfFailure(result)
                viewModel8.successState.postIfChanged(MainNavigation())
                Unit
            }

        else -> null
    }
}
