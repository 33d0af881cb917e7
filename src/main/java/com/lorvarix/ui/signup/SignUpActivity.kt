package com.lorvarix.ui.signup

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lorvarix.comics.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PlainDataBinding
import javax.inject.Inject
import app.menu.BackNavigationCallback
import app.signup3.EmptyBundle
import app.signup.HiltSignUpActivityBase
import app.platform2.WindowUtils
import app.auth4.UserSessionViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Activity for sign up.
 */
@AndroidEntryPoint
class SignUpActivity : HiltSignUpActivityBase() {

    @Inject
    lateinit var viewModelFactory: UserSessionViewModel

    /**
     * The shared sign-up bundle is cleared whenever this activity finishes, so a later sign-up
     * starts without the birthday from the earlier one.
     */
    override fun finish() {
        EmptyBundle.empty.clear()
        super.finish()
    }

    /**
     * Run by the complete screen in this activity's scope once the account is created: reloads the
     * session from the account the sign-up stored, so the sign-in screen that opened this one finds
     * a user token when it comes back (SignInActivity.observeAuthState) and closes as signed in.
     * A failed reload is recorded and leaves the session as it was.
     */
    suspend fun observeSignUpResult() {
        viewModelFactory.refreshUserFlow(this, false)
            .catch { FirebaseCrashlytics.getInstance().recordException(it) }
            .collect()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)

        // Back presses go through finish(), so the bundle is cleared on back navigation too.
        onBackPressedDispatcher.addCallback(
            this,
            BackNavigationCallback(
                this,
                { _: Any? -> finish() }, 2
            )
        )

        val binding = PlainDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            setTitle(R.string.signup3_create_account)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_back)
        }
    }

}
