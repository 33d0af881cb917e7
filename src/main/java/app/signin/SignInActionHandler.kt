/*
 * Runs the sign-in screen's actions as one Function1, where the integer kind chosen at
 * construction picks a branch and the input is cast to the type that branch expects. A wrong input
 * type throws ClassCastException. Some kinds only build a SignInClickListener and ignore the
 * input. Other kinds act on the held SignInActivity and return Unit: back navigation, sign-up and
 * login analytics, transfer-agreement and auth outcomes, progress and loading state, the
 * highlighted SNS button, and storing the signed-in user. Kind 8 builds a second handler of kind
 * 11 so its dialog can toggle loading through the view model.
 */
package app.signin

import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.agreement3.BaseViewModel
import app.clicks.ViewClicks
import app.analytics2.AnalyticsTracker
import app.comics.filter.ProgressDialog
import app.menu.BackNavigationCallback
import app.shared.SharedUtils
import app.tabs.LocaleTabsFragment
import app.util4.logFacebookSubmit
import app.util4.setVisibleOrGone
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.ui.signin.SignInActivity
import com.singular.sdk.Attributes
import com.singular.sdk.Events
import com.singular.sdk.Singular
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The handler keeps no state beyond the activity and kind, so a new handler can be built for each
 * callback, as kind 8 does.
 */
class SignInActionHandler(
    val activity: SignInActivity,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kinds 0, 1, 2 and 4, and any kind outside 0–14, return a new click listener; every other
     * kind runs its side effects and returns Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (this.kind) {
            // Listener kinds are remapped rather than passed through: 0 gives 2, 1 gives 4, 2
            // gives 1, 4 gives 3, and an unknown kind such as 15 gives 0.
            0 -> SignInClickListener(this.activity, 2)
            1 -> SignInClickListener(this.activity, 4)
            2 -> SignInClickListener(this.activity, 1)
            3 -> {
                // Back handling: the whole branch is wrapped so that any failure closes the
                // activity instead of leaving a half-reset screen.
                val callback = input as BackNavigationCallback
                try {
                    val fragment = activity.supportFragmentManager.findFragmentByTag(
                        TermsOfServiceAgreementFragment::class.java.canonicalName
                    )

                    // If no terms-of-service fragment is attached, the callback leaves the screen.
                    // When sign-in was opened with the "comment" redirect, the comment list is
                    // opened as well.
                    if (fragment == null) {
                        callback.navigateUp()
                        if (activity.redirectTarget == "comment") {
                            activity.openCommentList()
                        }
                    } else {
                        // When the terms fragment is present, back does not leave the screen. It
                        // restores the sign-in title, removes the fragment, and shows the email
                        // group again while hiding the frame.
                        activity.setTitle(2132017625)
                        // A failed commit, such as one attempted after state was saved, is
                        // swallowed so the visibility reset below still runs.
                        runCatching {
                            activity.supportFragmentManager.commit {
                                remove(fragment)
                            }
                        }
                        activity.updateAdultVerificationVisibility()
                        activity.binding?.emailGroup?.let {
                            it.setVisibleOrGone(true)
                        }
                        activity.binding?.frame?.let {
                            it.setVisibleOrGone(false)
                        }
                    }
                } catch (t: Throwable) {
                    // Reached only if something outside the runCatching throws, for example the
                    // fragment lookup or navigateUp.
                    activity.finish()
                }
                Unit
            }
            4 -> SignInClickListener(this.activity, 3)
            5 -> {
                val methodName: String
                // The generic cast checks only that the input is a Pair. Element types are checked
                // later, where first and second are read.
                val account = input as Pair<SNS, String>
                val sns = account.first
                val id = account.second
                val activity = this.activity

                // The user id is set before the sign-up event is tracked.
                AnalyticsTracker.setUserId2(activity, id)
                // Email gets a Korean label, the five named providers get English names, and any
                // other SNS gets "Unknown". Kind 6 repeats this mapping, so both copies must
                // change together.
                methodName = when (sns) {
                    SNS.Email -> "이메일"
                    SNS.Facebook -> "Facebook"
                    SNS.Google -> "Google"
                    SNS.Twitter -> "Twitter"
                    SNS.Naver -> "Naver"
                    SNS.Kakao -> "Kakao"
                    else -> "Unknown"
                }
                AnalyticsTracker.trackSignUp(activity, methodName)
                Unit
            }

            6 -> {
                val methodName: String
                // Kind 6 is the login counterpart of kind 5: same input and label mapping, but it
                // reports to Firebase, Facebook and Singular instead of trackSignUp.
                val account = input as Pair<SNS, String>
                val sns = account.first
                val id = account.second
                val activity = this.activity

                AnalyticsTracker.setUserId2(activity, id)
                methodName = when (sns) {
                    SNS.Email -> "이메일"
                    SNS.Facebook -> "Facebook"
                    SNS.Google -> "Google"
                    SNS.Twitter -> "Twitter"
                    SNS.Naver -> "Naver"
                    SNS.Kakao -> "Kakao"
                    else -> "Unknown"
                }
                Firebase.analytics.logEvent("login") {
                    param("method", methodName)
                    param("event_category", "로그인")
                    param("event_action", "login")
                    // Runs inside the Firebase parameter builder, so it adds to the same login
                    // event.
                    ViewClicks.putEventValue(this, methodName)
                }
                activity.logFacebookSubmit("로그인_완료", methodName)
                Singular.eventJSON(Events.sngLogin.toString(), JSONObject().apply {
                    put("method", methodName)
                    put("event_action", "login")
                    put(Attributes.sngAttrSuccess.toString(), "succeeded")
                })
                Unit
            }

            7 -> {
                // The cast only checks that the input is Unit; the value is otherwise unused.
                input as Unit
                (activity.authViewModel as BaseViewModel).refresh()
                Unit
            }

            8 -> {
                // A null state falls through to the empty branch and does nothing.
                val state = input as TransferAgreementState?
                when (state) {
                    TransferAgreementState.Agreement -> {
                        // finishWithResult runs in lifecycleScope, so it is cancelled if the
                        // activity is destroyed first.
                        activity.lifecycleScope.launch {
                            activity.finishWithResult()
                        }
                    }

                    TransferAgreementState.Early -> {
                        // The dialog's own callbacks use kind 11, which toggles loading. If show
                        // throws, for example once state is saved, sign-in finishes as agreed instead.
                        runCatching {
                            LocaleTabsFragment(SignInActionHandler(activity, 11)::invoke)
                                .also { frag ->
                                    frag.setStyle(
                                        DialogFragment.STYLE_NO_FRAME,
                                        2132083364
                                    )
                                    // The dialog cannot be dismissed by back press or an outside
                                    // touch, so it closes only through its own callbacks.
                                    frag.isCancelable = false
                                }
                                .show(activity.supportFragmentManager,
                                    LocaleTabsFragment::class.simpleName)
                        }.onFailure {
                            activity.finishWithResult()
                        }
                    }

                    TransferAgreementState.NotAgreement -> {
                        // The button and dismiss listeners both use kind 1 here. The Error case
                        // uses kind 2 with another message. Kind 10's failure dialog uses kind 0
                        // with this same message.
                        MaterialAlertDialogBuilder(activity)
                            .setMessage(2132019122)
                            .setPositiveButton(2132017232, SignInDialogClickListener(activity, 1))
                            .setOnDismissListener(SignInDialogDismissListener(activity, 1))
                            .show()
                            .let { dialog ->
                                SharedUtils.fixDialogWindow(dialog, activity)
                            }
                    }

                    TransferAgreementState.Error -> {
                        MaterialAlertDialogBuilder(activity)
                            .setMessage(2132019163)
                            .setPositiveButton(2132017232, SignInDialogClickListener(activity, 2))
                            .setOnDismissListener(SignInDialogDismissListener(activity, 2))
                            .show()
                            .let { dialog ->
                                SharedUtils.fixDialogWindow(dialog, activity)
                            }
                    }

                    null -> {}
                }
                Unit
            }

            9 -> {
                // A true input shows the progress dialog, and the isShowing check stops a repeated
                // true from calling show again. A false input dismisses it.
                val value = input as Boolean
                val dialog = activity.progressDialog
                if (value) {
                    if (!(dialog.value as ProgressDialog).isShowing) {
                        (dialog.value as ProgressDialog).show()
                    }
                } else if (!value) {
                    (dialog.value as ProgressDialog).dismiss()
                }
                Unit
            }

            10 -> {
                // Only a non-null outcome is valid: true finishes with a result, and false shows
                // the failure dialog.
                val success = input as Boolean?
                when (success) {
                    true -> {
                        activity.lifecycleScope.launch {
                            activity.finishWithResult()
                        }
                    }

                    false -> {
                        MaterialAlertDialogBuilder(activity)
                            .setMessage(2132019122)
                            .setPositiveButton(2132017232, SignInDialogClickListener(activity, 0))
                            .setOnDismissListener(SignInDialogDismissListener(activity, 0))
                            .show()
                            .let { dialog ->
                                SharedUtils.fixDialogWindow(dialog, activity)
                            }
                    }

                    // A null outcome throws here, unlike kind 8, where a null state is ignored.
                    null -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            11 -> {
                // This is the loading toggle that kind 8 hands to its dialog.
                val value = input as Boolean
                (activity.authViewModel as BaseViewModel).setLoading(value)
                Unit
            }

            12 -> {
                // Each provider branch passes its own colors, icon, text and background. It builds
                // the click listener from a different factory called with true, then arranges
                // bottomLayout around a provider-specific view id.
                val selectedSns = input as SNS?
                when (selectedSns) {
                    SNS.Facebook -> {
                        activity.showHighlightButton(
                            textColorRes = 2131100032,
                            tintColorRes = 2131101002,
                            iconRes = 2131231753,
                            textRes = 2132019030,
                            listener = activity.closeIconClickFactory(true) as View.OnClickListener,
                            backgroundRes = 2131231749
                        )
                        activity.binding?.bottomLayout?.let { layout ->
                            activity.arrangeSnsButtons(layout, 2131364614)
                        }
                    }

                    SNS.Twitter -> {
                        activity.showHighlightButton(
                            textColorRes = 2131099734,
                            tintColorRes = 2131099738,
                            iconRes = 2131231757,
                            textRes = 2132019037,
                            listener = activity.menuIconClickFactory(true) as View.OnClickListener,
                            backgroundRes = 2131231748
                        )
                        activity.binding?.bottomLayout?.let { layout ->
                            activity.arrangeSnsButtons(layout, 2131364618)
                        }
                    }

                    SNS.Naver -> {
                        activity.showHighlightButton(
                            textColorRes = 2131100034,
                            tintColorRes = 2131101002,
                            iconRes = 2131231756,
                            textRes = 2132019033,
                            listener = activity.infoIconClickFactory(true) as View.OnClickListener,
                            backgroundRes = 2131231749
                        )
                        activity.binding?.bottomLayout?.let { layout ->
                            activity.arrangeSnsButtons(layout, 2131364617)
                        }
                    }

                    SNS.Google -> {
                        activity.showHighlightButton(
                            textColorRes = 2131099734,
                            tintColorRes = 2131100987,
                            iconRes = 2131231754,
                            textRes = 2132019031,
                            listener = activity.backIconClickFactory(true) as View.OnClickListener,
                            backgroundRes = 2131231748
                        )
                        activity.binding?.bottomLayout?.let { layout ->
                            activity.arrangeSnsButtons(layout, 2131364615)
                        }
                    }

                    SNS.Kakao -> {
                        activity.showHighlightButton(
                            textColorRes = 2131100033,
                            tintColorRes = 2131100985,
                            iconRes = 2131231755,
                            textRes = 2132019032,
                            listener = activity.helpIconClickFactory(true) as View.OnClickListener,
                            backgroundRes = 2131231749
                        )
                        activity.binding?.bottomLayout?.let { layout ->
                            activity.arrangeSnsButtons(layout, 2131364616)
                        }
                    }

                    else -> {
                        // Email, null and any other SNS reach here: no button is highlighted, and
                        // the password group is hidden.
                        activity.binding?.passwordGroup?.let { group ->
                            group.setVisibleOrGone(false)
                        }
                    }
                }
                Unit
            }

            13 -> {
                input as Boolean
                // Unlike kind 7, refresh runs inside a lifecycleScope coroutine and is called on
                // authViewModel without the BaseViewModel cast. The Boolean input is only
                // type-checked.
                activity.lifecycleScope.launch {
                    activity.authViewModel.refresh()
                }
                Unit
            }

            14 -> {
                val userWithToken = input as UserWithAuthToken
                // The user is stored in the app's default shared preferences under "userId" as a
                // Long, and "nickname" and "userType" as strings.
                val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                // Each edit block is its own transaction, applied asynchronously by default, so
                // the three keys are written as three separate edits rather than one.
                preferences.edit { putLong("userId", userWithToken.user.id) }
                preferences.edit { putString("nickname", userWithToken.user.nickname) }
                preferences.edit { putString("userType", userWithToken.user.userType) }
                Unit
            }

            else -> SignInClickListener(this.activity, 0)
        }
    }
}
