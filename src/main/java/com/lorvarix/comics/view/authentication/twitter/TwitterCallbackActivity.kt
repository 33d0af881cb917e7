/*
 * Finishes a Twitter authorization callback. It reads the pending request kept on the application
 * and forwards the callback URI to the screen that started it: sign-in for "login", account
 * settings for "connect". Then it closes itself.
 */
package com.lorvarix.comics.view.authentication.twitter

import android.content.Intent
import android.os.Bundle
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity
import app.signin.SignInIntents
import app.login.HiltAppCompatActivity

class TwitterCallbackActivity : HiltAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.data
        val application = application
        if (application is ComicsApplication) {
            // If the application is not ComicsApplication, or no request is pending, nothing is
            // started.
            application.pendingTwitterRequest?.let { pair ->
                // The first value tells whether the callback belongs to a sign-in or an account connection.
                val action = pair.first as String?
                val intent: Intent? = when (action) {
                    "login" -> SignInIntents.createIntent(this, null)
                    "connect" -> Intent(this, SettingsAccountActivity::class.java)
                    else -> null
                }
                intent?.apply {
                    // CLEAR_TOP closes any screens stacked above an existing instance of the
                    // target, and setPackage keeps the intent within this app.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    setPackage(packageName)
                }?.also {
                    it.data = data
                    startActivity(it)
                }
            }
        }
        // This runs on every path, so this screen never stays open.
        finish()
    }
}
