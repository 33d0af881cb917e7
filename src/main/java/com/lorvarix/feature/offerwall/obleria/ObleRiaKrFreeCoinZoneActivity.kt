/*
 * Inflates the layout, binds four required child views by id and throws with the resource name of
 * the first one that is absent. It then either finishes at once or starts the offerwall. The start
 * path sets the message text and posts a runnable. If MilaviaSdk is already initialized it logs in
 * right away; otherwise it launches a lifecycle-scoped coroutine built from this activity. Login
 * builds a MilaviaSdkUser from the numeric user extra. The screen holder is tracked on every
 * resume.
 */
package com.lorvarix.feature.offerwall.obleria

import android.content.res.Configuration
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.milavia.LoginCallback
import app.comics.deserialization.ComicsHolder
import app.home.BackPressCallback
import app.offerwall.obleria.AdInitWaitCoroutine
import app.offerwall.obleria.BaseHiltActivity
import app.offerwall.obleria.IntentExtraSupplier
import app.offerwall.obleria.ObleRiaActivityRunnable
import app.offerwall.obleria.ObleRiaCloseListener
import app.platform2.WindowUtils
import app.util2.MathUtils
import app.request.key.PrimaryScreen
import app.util7.isOnline
import com.milavia.sdk.core.MilaviaSdk
import com.milavia.sdk.core.MilaviaSdkUser
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Hosts the ObleRia offerwall. It logs in to Milavia as the user from the intent extras and logs
 * out when the activity is destroyed.
 */
class ObleRiaKrFreeCoinZoneActivity : BaseHiltActivity() {

    /**
     * Null until onCreate has found every required view; the UI-thread updates read it with safe
     * calls.
     */
    @JvmField var binding: ObleriaKrFreeCoinZoneActivityBinding? = null
    /**
     * Each of these three lazy delegates resolves on first read through IntentExtraSupplier with
     * its own index. onCreate casts shouldFinish to Boolean and loginMilavia casts userId to
     * Number, so the supplied values must have those types or the casts throw.
     */
    val userId by lazy(IntentExtraSupplier(this, 0))
    val shouldFinish by lazy(IntentExtraSupplier(this, 1))
    val serverId by lazy(IntentExtraSupplier(this, 2))
    /**
     * Built when the activity is constructed, from this screen's key and the class name; onResume
     * calls track on it.
     */
    val comicsHolder = ComicsHolder(
        PrimaryScreen.OBLERIA_KR_FREE_COIN_ZONE,
        MathUtils.nameOf(ObleRiaKrFreeCoinZoneActivity::class)
    )

    /**
     * Resets the orientation before the superclass handles the change, the same order onCreate
     * uses before super.onCreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 6))
        // Inflated with no parent, so the root gets no layout params from a container; it becomes
        // the content view once binding succeeds.
        val view = layoutInflater.inflate(2131558811, null, false)
        // Tracks the id of the first required view that is missing from the layout.
        var missingId = 0
        // Each lookup stores its id in missingId before searching, so when the block returns null,
        // missingId holds the id of the view that failed. The ConstraintLayout is checked for
        // presence but is not passed to the binding.
        val inflated = run bind@{
            missingId = 2131361956
            val appBar = ViewBindings.findChildViewById<LdsBeltaTor>(view, missingId) ?: return@bind null
            missingId = 2131362671
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = 2131363562
            val progressIndicator =
                ViewBindings.findChildViewById<CircularProgressIndicator>(view, missingId) ?: return@bind null
            missingId = 2131364939
            val messageView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind null
            ObleriaKrFreeCoinZoneActivityBinding(view as ConstraintLayout, appBar, progressIndicator, messageView)
        }
        if (inflated == null) {
            // getResourceName turns the numeric id into its package:type/entry form for the
            // exception message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = inflated
        setContentView(view)
        binding?.let { (it.appBar as LdsBeltaTor).setListener(ObleRiaCloseListener(this)) }
        try {
            // When this extra is true the activity finishes without checking the network or
            // starting ads.
            if (shouldFinish as Boolean) {
                finish()
            } else {
                // Going offline throws here on purpose, so the offline case and any IOException
                // from startAds reach the same handler below.
                if (!isOnline) throw IOException("Can not load ObleRia offerwall when network was not connected.")
                startAds()
            }
        } catch (e: IOException) {
            // Instead of crashing, any IOException posts ObleRiaActivityRunnable with index 2 to
            // the UI thread.
            runOnUiThread(ObleRiaActivityRunnable(this, 2))
        }
    }

    fun startAds() {
        // The string is resolved here and then posted, so the text update runs on the UI thread.
        val loadingMessage = getString(2132017962)
        runOnUiThread { binding?.messageView?.text = loadingMessage }
        runOnUiThread(ObleRiaActivityRunnable(this, 1))
        if (MilaviaSdk.isInitialized()) {
            loginMilavia()
        } else {
            // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before it finishes.
            lifecycleScope.launch { AdInitWaitCoroutine(this@ObleRiaKrFreeCoinZoneActivity).run() }
        }
    }

    fun loginMilavia() {
        // Converts through Long to drop any fraction, e.g. a stored 42 becomes the text "42".
        val userIdText = (userId as Number).toLong().toString()
        val closeListener = ObleRiaCloseListener(this)
        // Custom user properties; none are set at the moment.
        val customProperties: Map<String, Any?> = LinkedHashMap<String, Any?>().toMap()
        val loginCallback = LoginCallback(closeListener)
        val builder = MilaviaSdkUser.Builder(userIdText)
        // Copies each entry into the builder in insertion order; with the empty map this loop sets
        // nothing.
        for ((key, value) in customProperties) {
            builder.setCustomProperty(key, value)
        }
        MilaviaSdk.login(builder.build(), loginCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the superclass teardown, so every destroyed instance ends the SDK session.
        MilaviaSdk.logout()
    }

    override fun onResume() {
        // Tracks the screen before the superclass resume runs.
        this.comicsHolder.track()
        super.onResume()
    }

}
