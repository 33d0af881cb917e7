/*
 * Shows a rewards screen only to a signed-in user on a working network. onCreate runs two checks
 * in order: HttpError.throwHttpErrorForUser, then the isOnline test. An HttpError from the first
 * check launches sign-in, and the sign-in result either shows the content or closes the screen.
 * Being offline, or any failure while loading the content, opens an error dialog that finishes the
 * activity once it is dismissed.
 */
package com.lorvarix.comics.view.reward.us.fyber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.ads2.ActivityResultFragment
import app.ads2.HiltRewardActivity
import app.auth4.UserSessionViewModel
import app.binding.FrameBinding4
import app.episodes.AccountUtils
import app.util2.MathUtils
import app.logging2.Logger2
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.platform2.WindowUtils
import app.request.key.PrimaryScreen
import app.tracking.ScreenTracker
import app.util7.isOnline
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import app.signin.SignInIntents
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class FyberUsFreeCoinZoneActivity : HiltRewardActivity() {

    /**
     * Reports this screen from onResume, where it runs before super.onResume.
     */
    val screenTracker: ScreenTracker =
        ScreenTracker(PrimaryScreen.FYBER_US_FREE_COIN_ZONE, MathUtils.toLogTag(FyberUsFreeCoinZoneActivity::class))

    /**
     * Hilt fills this during super.onCreate, so nothing may read it before that call; onCreate and
     * showFyberContent read it only after it.
     */
    @Inject
    lateinit var userViewModel: UserSessionViewModel

    override fun attachBaseContext(context: Context) {
        // Uses the plain context when createLocalizedContext returns null.
        super.attachBaseContext(AccountUtils.createLocalizedContext(context) ?: context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Sign-in succeeded, so the content step that onCreate skipped runs now.
                showFyberContent()
            }

            else -> {
                // A cancelled or failed sign-in closes the screen.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)

        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 4))

        val menuProvider = ToolbarMenuProvider(onHomeClickCallback = { onBackPressedDispatcher.onBackPressed() })

        addMenuProvider(menuProvider, this)
        val binding = FrameBinding4.inflate(layoutInflater)
        // The layout must be set before showFyberContent commits into fyber_fragment_container.
        setContentView(binding.root)

        try {
            // The sign-in check runs before the network check, so a signed-out user who is also
            // offline sees sign-in rather than the error dialog.
            HttpError.throwHttpErrorForUser(userViewModel.authToken.isClient)

            // Going offline throws an IOException, so this case lands in the same catch as other
            // network failures.
            if (!isOnline) {
                throw IOException("Can not load Tapjoy contents when network was not connected.")
            }
            showFyberContent()

        } catch (errorForUser: HttpError) {
            signInLauncher.launch(SignInIntents.createIntent(this, null))

        } catch (networkError: IOException) {
            showErrorDialog()
        }
    }

    /**
     * Passes the app ID, token and user ID string to the com.fyber calls, then hosts
     * ActivityResultFragment.
     */
    fun showFyberContent() {
        try {
            Logger2.enabled = false

            val builder = com.fyber.d_2.c(this, "YOUR_FYBER_APP_ID")
            builder.d("YOUR_FYBER_SECURITY_TOKEN")
            builder.e(userViewModel.userId.toString())

            builder.b()
            com.fyber.c_2.a(userViewModel.userId.toString())

            // Adds the fragment only when the container is empty, so a second call after sign-in,
            // or a fragment restored on recreation, is not replaced; commitNow applies it before
            // returning.
            if (supportFragmentManager.findFragmentById(R.id.fyber_fragment_container) == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fyber_fragment_container, ActivityResultFragment())
                    .commitNow()
            }
        } catch (t: Throwable) {
            // Any Throwable here, including one from the com.fyber calls, ends in the error
            // dialog.
            showErrorDialog()
        }
    }

    /**
     * The dismiss listener runs for the OK button and for any other dismissal, so every path out
     * of the dialog finishes the activity.
     */
    fun showErrorDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.viewer_error_description))
            .setPositiveButton(R.string.app_ok, null)
            .setOnDismissListener {
                finish()
            }
            .create()
            .show()
    }

    override fun onResume() {
        screenTracker.onResume()

        super.onResume()
    }
}
