/*
 * Runs the account-deletion screen: the user picks one reason in rg_account_delete, types a
 * free-text cause when reason5 is picked, enters a password when isPasswordRequired holds, and
 * taps tv_account_delete_confirm. DeleteClickListener checks those inputs and, once the confirm
 * callback fires, sends deleteUserAccount through accountViewModel.userApi on the IO scheduler.
 * The loading, completion, success and error consumers all wrap accountViewModel, whose error,
 * progress and unregisterResult streams onCreate subscribes to. Analytics events go out for the
 * valid tap, confirmation, cancellation and each resume.
 */
package com.lorvarix.ui.accountdelete.ui

import a0.b.k.e

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import app.comics.analytics.AnalyticsTracker
import app.comics.analytics.action.AnalyticsAction
import app.comics.analytics.category.AnalyticsCategory
import app.comics.analytics.event.label.ClickLabel
import app.comics.analytics.event.label.EventLabel
import app.comics.analytics.screen.ScreenTracker
import app.comics.analytics.screen.type.ScreenType
import app.comics.ui.account.AccountDeleteReason
import app.comics.ui.account.observer.SimpleEventObserver
import app.comics.ui.account.viewmodel.AccountViewModel
import app.comics.ui.account.viewmodel.UnregisterCompleteAction
import app.comics.ui.account.viewmodel.UnregisterErrorConsumer
import app.comics.ui.account.viewmodel.UnregisterLoadingConsumer
import app.comics.ui.account.viewmodel.UnregisterSuccessConsumer
import app.comics.ui.base.BaseActivity
import app.comics.user.viewmodel.UserViewModel
import app.comics.widget.IconImageSpan

import com.lorvarix.comics.plus.R
import com.lorvarix.core.error.LorvarixRemoteError

import f.i.b.f.i0.h

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AccountDeleteActivity : BaseActivity() {

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var accountViewModel: AccountViewModel

    /**
     * Built once per activity instance; onResume passes its screen to track on every resume.
     */
    private val screenTracker = ScreenTracker(ScreenType.ACCOUNT_DELETE)

    /**
     * Checks the form on each tap and sets up the confirmation. It keeps a reference to the
     * activity and looks views up by id on every click instead of caching them. isPasswordRequired
     * is fixed when onCreate creates the listener.
     */
    class DeleteClickListener(
        val activity: AccountDeleteActivity,
        val isPasswordRequired: Boolean
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val radioGroup = activity.findViewById<RadioGroup>(R.id.rg_account_delete)
            // Read once here and captured by the confirm callback below, so the reason sent is the
            // one checked at tap time even if the selection changes afterwards.
            val checkedRadioButtonId = radioGroup.checkedRadioButtonId

            // Checks run in order and stop at the first failure with a long toast: no reason
            // selected, then reason5 with an empty other-reason field, then the password. Any
            // other checked id passes this block.
            when (checkedRadioButtonId) {
                RadioGroup.NO_ID -> {
                    activity.showToast(
                        activity.getString(R.string.delete_account_empty_cause),
                        Toast.LENGTH_LONG
                    )
                    return
                }
                R.id.rb_account_delete_reason5 -> {
                    val reasonEditText: AppCompatEditText = activity.findViewById(R.id.et_account_delete_other_reason)
                    if (reasonEditText.text.isNullOrEmpty()) {
                        activity.showToast(activity.getString(R.string.delete_account_empty_text), Toast.LENGTH_LONG)
                        return
                    }
                }
            }

            // Only emptiness is checked; the password's content is not otherwise checked before it
            // is sent.
            if (isPasswordRequired) {
                val password = activity.findViewById<AppCompatEditText>(R.id.et_account_delete_password)
                if (password.text.isNullOrEmpty()) {
                    activity.showToast(activity.getString(R.string.delete_account_invalid_password), Toast.LENGTH_LONG)
                    return
                }
            }

            // Sent only after every check passed, so a tap that ended in a toast records no click
            // event.
            AnalyticsTracker.track(
                activity,
                AnalyticsCategory.ACCOUNT_DELETE_SETTING,
                AnalyticsAction.CLICK,
                ClickLabel("탈퇴요청")
            )

            //키보드 내리기
            h.N2(activity.findViewById<AppCompatEditText>(R.id.et_account_delete_other_reason))
            h.N2(activity.findViewById<AppCompatEditText>(R.id.et_account_delete_password))

            // Runs only when the confirm choice is made; the password and cause are read from
            // their fields at that moment, not at the earlier checks.
            val confirmDeleteListener =
                DialogInterface.OnClickListener { _, _ ->
                    val reason = when (checkedRadioButtonId) {
                        // Maps the captured id to its AccountDeleteReason string, for example
                        // rb_account_delete_reason2 yields ACCOUNT_DELETE_COMPETITOR.reason. The
                        // else branch yields an empty string, which NO_ID never reaches because
                        // onClick already returned for it.
                        R.id.rb_account_delete_reason0 -> AccountDeleteReason.ACCOUNT_DELETE_ERRORS.reason
                        R.id.rb_account_delete_reason1 -> AccountDeleteReason.ACCOUNT_DELETE_PRICE.reason
                        R.id.rb_account_delete_reason2 -> AccountDeleteReason.ACCOUNT_DELETE_COMPETITOR.reason
                        R.id.rb_account_delete_reason3 -> AccountDeleteReason.ACCOUNT_DELETE_FREQUENCY.reason
                        R.id.rb_account_delete_reason4 -> AccountDeleteReason.ACCOUNT_DELETE_CONTENTS.reason
                        R.id.rb_account_delete_reason5 -> AccountDeleteReason.ACCOUNT_DELETE_ETC.reason
                        else -> ""
                    }

                    // cause stays empty for every reason except reason5, and password stays empty
                    // when isPasswordRequired is false, so the request always gets a string for
                    // both.
                    var cause = ""
                    val password = if (isPasswordRequired) {
                        activity.findViewById<AppCompatEditText>(R.id.et_account_delete_password).text.toString()
                    } else {
                        ""
                    }

                    // The other-reason text is trimmed before it is sent.
                    if (R.id.rb_account_delete_reason5 == checkedRadioButtonId) {
                        cause =
                            activity.findViewById<AppCompatEditText>(R.id.et_account_delete_other_reason).text.toString()
                                .trim()
                    }

                    // Unregister the account; progress, result and errors are reported through the view model
                    val accountViewModel = activity.accountViewModel
                    // Token and user id come from the userViewModel held by accountViewModel, not
                    // from the activity's own injected userViewModel field.
                    val token = accountViewModel.userViewModel.authToken()
                    val userId = accountViewModel.userViewModel.userId()
                    // The last argument is the fixed string "retired"; subscribeOn moves the
                    // request's subscription onto the IO scheduler.
                    val unregister = accountViewModel.userApi
                        .deleteUserAccount(token, userId, password, reason, cause, "retired")
                        .subscribeOn(Schedulers.io())
                    // All four consumers wrap accountViewModel, the object whose streams onCreate
                    // observes; the handle this chain returns is passed to addDisposable so the
                    // view model holds it.
                    h.L4(unregister)
                        .i(UnregisterLoadingConsumer(accountViewModel))
                        .g(UnregisterCompleteAction(accountViewModel))
                        .t(UnregisterSuccessConsumer(accountViewModel), UnregisterErrorConsumer(accountViewModel))
                        .also { accountViewModel.addDisposable(it) }

                    // Both events are sent as soon as the confirm callback runs, not on the
                    // request's success; the UNREGISTER label carries the mapped reason string.
                    AnalyticsTracker.track(
                        activity,
                        AnalyticsCategory.ACCOUNT_DELETE_SETTING,
                        AnalyticsAction.UNREGISTER,
                        EventLabel(reason)
                    )
                    AnalyticsTracker.track(
                        activity,
                        AnalyticsCategory.ACCOUNT_DELETE_SETTING,
                        AnalyticsAction.SUBMIT,
                        EventLabel("확인")
                    )
                }

            // Cancelling only records an analytics event; the form keeps its inputs and nothing is
            // sent.
            val cancelDeleteListener =
                DialogInterface.OnClickListener { _, _ ->
                    AnalyticsTracker.track(
                        activity,
                        AnalyticsCategory.ACCOUNT_DELETE_SETTING,
                        AnalyticsAction.CANCEL,
                        EventLabel("취소")
                    )
                }

            // delete_account_title and delete_account_popup_warning are assigned,
            // confirmDeleteListener is passed with the action_ok text and cancelDeleteListener is
            // stored with action_cancel, all before the final h() call.
            val deleteAlert = e.a(activity)
            deleteAlert.a.f = activity.getString(R.string.delete_account_title)
            deleteAlert.a.h = activity.getString(R.string.delete_account_popup_warning)
            deleteAlert.e(
                activity.getString(R.string.action_ok),
                confirmDeleteListener
            )
            deleteAlert.a.k = activity.getString(R.string.action_cancel)
            deleteAlert.a.l = cancelDeleteListener
            deleteAlert.h()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: userViewModel and accountViewModel are lateinit and are read
        // later in this method, and reading them before inject would throw
        // UninitializedPropertyAccessException.
        activityComponent().inject(this)
        setContentView(R.layout.activity_account_delete)

        super.onCreate(savedInstanceState)

        // The flag passed for the other-reason field follows the selection: true only while
        // reason5 is checked, false for any other id.
        findViewById<RadioGroup>(R.id.rg_account_delete).setOnCheckedChangeListener { _, checkedId ->
            val reasonEditText = findViewById<AppCompatEditText>(R.id.et_account_delete_other_reason)
            if (checkedId == R.id.rb_account_delete_reason5) {
                h.j6(reasonEditText, true)
            } else {
                h.j6(reasonEditText, false)
            }
        }

        val userData = userViewModel.user()
        // Worked cases: a null user gives null == false, so false; isPasswordRegistrationRequired
        // true gives false; only an explicit false makes the password required.
        val isPasswordRequired = userData?.isPasswordRegistrationRequired == false

        // The password field and its title get the same flag, so they always agree.
        h.j6(findViewById<AppCompatEditText>(R.id.et_account_delete_password), isPasswordRequired)
        h.j6(findViewById<AppCompatTextView>(R.id.tv_account_delete_password_title), isPasswordRequired)

        // Only a LorvarixRemoteError with a non-null message shows a toast. Other errors are ignored
        // here.
        accountViewModel.observeError(this) {
            when (it) {
                is LorvarixRemoteError -> {
                    it.message?.let {
                        showToast(it, Toast.LENGTH_LONG)
                    }
                }
            }
        }

        val progressBar: ProgressBar = findViewById(R.id.pb_account_delete)
        // A null progress value is skipped; only non-null values reach h.j6 with the progress bar.
        accountViewModel.observeProgress(this) {
            it?.let { visible -> h.j6(progressBar, visible) }
        }

        accountViewModel.unregisterResult.f(this, SimpleEventObserver(this))

        d2(findViewById(R.id.lzc_toolbar))
        Z1()?.apply {
            q(R.string.delete_account_title)
            m(true)
        }

        //Set triangle icon
        val warningTextView = findViewById<TextView>(R.id.tv_account_delete_warning)
        val simpleSampleHtml: Spanned =
            h.t0(getString(R.string.delete_account_warning))
        val warningText = SpannableString(simpleSampleHtml)
        // The span covers index 0 to 1, the first character of the formatted text, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing when text is inserted at either edge. The
        // formatted string must therefore be at least one character long, or setSpan throws.
        warningText.setSpan(
            IconImageSpan(
                this,
                R.drawable.ic_triangle_noti
            ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        warningTextView.text = warningText

        // isPasswordRequired is passed as computed above, so later changes to the user are not
        // seen by this listener.
        findViewById<AppCompatTextView>(R.id.tv_account_delete_confirm).setOnClickListener(
            DeleteClickListener(this, isPasswordRequired)
        )
    }

    override fun onResume() {
        // Runs before super.onResume on every resume, so coming back to the screen sends the
        // screen event again.
        screenTracker.track(this, screenTracker.screen)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every onDestroy, after the base class's teardown, with no isFinishing check.
        accountViewModel.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home item is handled as back and consumed by returning true; every
            // other item falls through to the base class.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
