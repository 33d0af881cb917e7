/*
 * Packs many small three-argument suspend lambdas into one class, with caseIndex choosing which
 * one runs against the object held in capture. invoke never runs the receiving instance. It builds
 * a fresh one with the same capture and caseIndex (or, for case 1, with p1 as capture) bound to
 * p3, then calls invokeSuspend on it. invokeSuspend casts capture to the type its case expects,
 * rethrows a failed result, performs one side effect and returns Unit, except case 1, which
 * returns the captured TagSearchTab. No branch suspends, so each call completes before returning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.episode

import app.agreement2.AgreementViewModel
import app.agreement3.TransferAgreementViewModel
import app.account.delete.AccountDeletionViewModel
import app.calendar.DispatchingCallback
import app.main2.MainViewModel as ContentViewModel
import kotlin.coroutines.Continuation
import app.coroutine.ThreeArgFunction
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.episode.page.EpisodeLambda
import app.errorflow.MainViewModel2
import app.home5.HomeViewModel
import app.library.viewmodel.LibraryViewModel
import app.login.TwitterLoginCallback
import app.main.MainActivityCallback
import app.settings2.RestartHandler
import app.signin.SignInActionHandler
import app.util4.postIfChanged
import app.util7.throwIfFailure
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import com.lorvarix.ui.signup.gender.SignUpGenderFragment
import kotlin.jvm.internal.Ref

internal class CollectTabLambda : SuspendLambda, ThreeArgFunction {
    /**
     * Sets caseIndex to 1 and leaves capture null; in invoke's case 1 the arity passed is 3, and
     * capture is filled with p1 afterwards.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.caseIndex = 1
    }

    /**
     * Fixes the arity at 3 and binds a capture to a case. CollectSourceLambda builds one with
     * completion null and case 0, and that instance's invoke then makes the copy that actually
     * runs.
     */
    constructor(
        capture: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(3, completion) {
        this.caseIndex = caseIndex
        this.capture = capture
    }

    /**
     * Selects the branch in both invoke and invokeSuspend; a value with no branch of its own falls
     * to the else branches.
     */
    val caseIndex: Int
    /**
     * Holds the object each case acts on, and its runtime type must match the cast of the chosen
     * case or a ClassCastException is thrown. For case 1 it is null until invoke assigns p1.
     */
    var capture: Any? = null

    /**
     * Every call builds a new instance with p3 as its completion and runs it at once, so an
     * instance is never reused across calls. p3 must be a Continuation or the cast throws.
     * p1 is read only in case 1, and p2 is never read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indices with no branch here, for example 3, 8, 12, 13 or 22, reach else, which rebuilds
        // the instance as case 29 and needs capture to be an EpisodeLambda.
        return when (caseIndex) {
            0 -> CollectTabLambda(
                capture as DispatchingCallback,
                p3 as Continuation<Any?>,
                0
            ).invokeSuspend(
                Unit
            )

            // The apply block stores p1 after construction, so invoke(tab, x, cont) returns tab
            // through invokeSuspend; a null or non-TagSearchTab p1 fails the cast.
            1 -> CollectTabLambda(3, p3 as Continuation<Any?>).apply {
                capture =
                    p1 as TagSearchTab
            }.invokeSuspend(Unit)

            2 -> CollectTabLambda(
                capture as SignUpGenderFragment,
                p3 as Continuation<Any?>,
                2
            ).invokeSuspend(
                Unit
            )

            4 -> CollectTabLambda(
                capture as RestartHandler,
                p3 as Continuation<Any?>,
                4
            ).invokeSuspend(
                Unit
            )

            5 -> CollectTabLambda(
                capture as Ref.BooleanRef,
                p3 as Continuation<Any?>,
                5
            ).invokeSuspend(
                Unit
            )

            6 -> CollectTabLambda(
                capture as RestartHandler,
                p3 as Continuation<Any?>,
                6
            ).invokeSuspend(
                Unit
            )

            7 -> CollectTabLambda(
                capture as AgreementViewModel,
                p3 as Continuation<Any?>,
                7
            ).invokeSuspend(
                Unit
            )

            9 -> CollectTabLambda(
                capture as SignInActionHandler,
                p3 as Continuation<Any?>,
                9
            ).invokeSuspend(
                Unit
            )

            10 -> CollectTabLambda(
                capture as TransferAgreementViewModel,
                p3 as Continuation<Any?>,
                10
            ).invokeSuspend(
                Unit
            )

            11 -> CollectTabLambda(
                capture as HomeViewModel,
                p3 as Continuation<Any?>,
                11
            ).invokeSuspend(
                Unit
            )

            14 -> CollectTabLambda(
                capture as LibraryViewModel,
                p3 as Continuation<Any?>,
                14
            ).invokeSuspend(
                Unit
            )

            // Cases 15 to 18, 20 and 21 all capture a MainActivityCallback and differ only in the
            // argument invokeSuspend passes to it.
            15 -> CollectTabLambda(
                capture as MainActivityCallback,
                p3 as Continuation<Any?>,
                15
            ).invokeSuspend(
                Unit
            )

            16 -> CollectTabLambda(
                capture as MainActivityCallback,
                p3 as Continuation<Any?>,
                16
            ).invokeSuspend(
                Unit
            )

            17 -> CollectTabLambda(
                capture as MainActivityCallback,
                p3 as Continuation<Any?>,
                17
            ).invokeSuspend(
                Unit
            )

            18 -> CollectTabLambda(
                capture as MainActivityCallback,
                p3 as Continuation<Any?>,
                18
            ).invokeSuspend(
                Unit
            )

            19 -> CollectTabLambda(
                capture as MainViewModel2,
                p3 as Continuation<Any?>,
                19
            ).invokeSuspend(
                Unit
            )

            20 -> CollectTabLambda(
                capture as MainActivityCallback,
                p3 as Continuation<Any?>,
                20
            ).invokeSuspend(
                Unit
            )

            21 -> CollectTabLambda(
                capture as MainActivityCallback,
                p3 as Continuation<Any?>,
                21
            ).invokeSuspend(
                Unit
            )

            23 -> CollectTabLambda(
                capture as AccountDeletionViewModel,
                p3 as Continuation<Any?>,
                23
            ).invokeSuspend(
                Unit
            )

            24 -> CollectTabLambda(
                capture as ContentViewModel,
                p3 as Continuation<Any?>,
                24
            ).invokeSuspend(
                Unit
            )

            // Cases 25 and 26 share the TwitterLoginCallback capture and make the same call with
            // null.
            25 -> CollectTabLambda(
                capture as TwitterLoginCallback,
                p3 as Continuation<Any?>,
                25
            ).invokeSuspend(
                Unit
            )

            26 -> CollectTabLambda(
                capture as TwitterLoginCallback,
                p3 as Continuation<Any?>,
                26
            ).invokeSuspend(
                Unit
            )

            else -> CollectTabLambda(
                capture as EpisodeLambda,
                p3 as Continuation<Any?>,
                29
            ).invokeSuspend(
                Unit
            )
        }
    }

    /**
     * Lets invoke pass plain Unit: the value is wrapped in Result.success, so on this path the
     * override below always sees a success.
     */
    private fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))

    /**
     * Every branch except case 1 casts capture before checking result, so a wrong capture type
     * surfaces as a ClassCastException even when result holds a failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                val dispatcher: DispatchingCallback = capture as DispatchingCallback
                throwIfFailure(result)
                // Case 0 is the transform CollectSourceLambda uses; it calls the captured
                // DispatchingCallback with false whatever arguments invoke received.
                dispatcher(false)
                Unit
            }

            1 -> {
                throwIfFailure(result)
                // Returns the tab itself rather than Unit, so case 1 acts as an identity on
                // invoke's first argument.
                capture as TagSearchTab
            }

            2 -> {
                val fragment: SignUpGenderFragment = capture as SignUpGenderFragment
                throwIfFailure(result)
                val error: NullPointerException =
                    NullPointerException("Could not get device id.")
                // The exception is handed to the fragment's onError rather than thrown, so this
                // branch still returns Unit normally.
                fragment.onError(error)
                Unit
            }

            4 -> {
                val caller = capture as RestartHandler
                throwIfFailure(result)
                caller(false)
                Unit
            }

            5 -> {
                val param: Ref.BooleanRef = capture as Ref.BooleanRef
                throwIfFailure(result)
                // A Ref.BooleanRef is a mutable box, so any code holding the same ref sees false
                // once this runs.
                param.element = false
                Unit
            }

            6 -> {
                val restarter = capture as RestartHandler
                throwIfFailure(result)
                // Case 6 repeats case 4 exactly: the captured RestartHandler is called with false.
                restarter(false)
                Unit
            }

            7 -> {
                val viewModel = capture as AgreementViewModel
                throwIfFailure(result)
                // Clears the loading flag through postIfChanged; case 23 reaches a similar end
                // through setLoading(false) on AccountDeletionViewModel.
                viewModel.mutableLoading.postIfChanged(false)
                Unit
            }

            9 -> {
                val handler: SignInActionHandler = capture as SignInActionHandler
                throwIfFailure(result)
                handler(false)
                Unit
            }

            10 -> {
                val viewModel3: TransferAgreementViewModel =
                    capture as TransferAgreementViewModel
                throwIfFailure(result)
                // Posts TransferAgreementState.Error unconditionally, since the case has no other
                // outcome.
                viewModel3.agreementStateMutable.postValue(TransferAgreementState.Error)
                Unit
            }

            11 -> {
                val viewModel4: HomeViewModel = capture as HomeViewModel
                throwIfFailure(result)
                // Cases 11, 14, 19 and 24 each post a new MainNavigation() through postIfChanged,
                // each to a different holder on a different view model.
                viewModel4.navigationLiveData.postIfChanged(MainNavigation())
                Unit
            }

            14 -> {
                val viewModel5: LibraryViewModel = capture as LibraryViewModel
                throwIfFailure(result)
                viewModel5.libraryPreferenceEvent.postIfChanged(MainNavigation())
                Unit
            }

            15 -> {
                val loader = capture as MainActivityCallback
                throwIfFailure(result)
                // Cases 15 to 18, 20, 25 and 26 call their callback with null; case 21 passes
                // TransferAgreementState.Error instead.
                loader(null)
                Unit
            }

            16 -> {
                val lambda = capture as MainActivityCallback
                throwIfFailure(result)
                lambda(null)
                Unit
            }

            17 -> {
                val lambda2 = capture as MainActivityCallback
                throwIfFailure(result)
                lambda2(null)
                Unit
            }

            18 -> {
                val lambda3 = capture as MainActivityCallback
                throwIfFailure(result)
                lambda3(null)
                Unit
            }

            19 -> {
                val viewModel6: MainViewModel2 = capture as MainViewModel2
                throwIfFailure(result)
                viewModel6.eventSource.postIfChanged(MainNavigation())
                Unit
            }

            20 -> {
                val lambda4 = capture as MainActivityCallback
                throwIfFailure(result)
                lambda4(null)
                Unit
            }

            21 -> {
                val lambda5 = capture as MainActivityCallback
                throwIfFailure(result)
                lambda5(TransferAgreementState.Error)
                Unit
            }

            23 -> {
                val restart = capture as AccountDeletionViewModel
                throwIfFailure(result)
                restart.setLoading(false)
                Unit
            }

            24 -> {
                val viewModel7: ContentViewModel = capture as ContentViewModel
                throwIfFailure(result)
                viewModel7.originalResult.postIfChanged(MainNavigation())
                Unit
            }

            25 -> {
                val loader2 = capture as TwitterLoginCallback
                throwIfFailure(result)
                loader2(null)
                Unit
            }

            26 -> {
                val lambda6 = capture as TwitterLoginCallback
                throwIfFailure(result)
                lambda6(null)
                Unit
            }

            else -> {
                // Reached for case 29 and for every index with no branch above, and the cast
                // throws unless capture is an EpisodeLambda.
                val coordinator: EpisodeLambda = capture as EpisodeLambda
                throwIfFailure(result)
                coordinator(false)
                Unit
            }
        }
    }
}

