/*
 * Shows a screen with a description text and a button whose click runs japanServiceLocaleSetup.
 * Back finishes the activity together with the ones below it rather than returning to them. The
 * context is localized before attach, and the orientation is reset on create and on each
 * configuration change. onCreate builds JapanServiceEndBinding by hand: it checks four views by id
 * and throws if any is missing, then bolds the start of the description and starts collecting
 * throttled clicks in the lifecycle scope.
 */
package com.lorvarix.comics.view.service.japan

import app.flow.clicks
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.auth4.UserSessionViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import app.lorvarix.common.LocaleSettings
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.HiltActivityBase
import app.hilt.japanServiceLocaleSetup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.episodes.AccountUtils
import app.menu.BackNavigationCallback
import app.binding.JapanServiceEndBinding
import app.platform2.WindowUtils
import app.util2.MathUtils

@AndroidEntryPoint
internal class JapanServiceEndActivity : HiltActivityBase() {

    /**
     * Set only after all four required views are found, and cleared in onDestroy.
     */
    var binding: JapanServiceEndBinding? = null

    lateinit var locale: LocaleSettings

    lateinit var userState: UserSessionViewModel

    override fun attachBaseContext(newBase: Context) {
        // Falls back to the unmodified context when no localized one is returned.
        val localized = AccountUtils.createLocalizedContext(newBase)
        super.attachBaseContext(
            localized ?: newBase
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        val onBackPressedDispatcher = this.onBackPressedDispatcher
        // finishAffinity finishes this activity and every activity below it in the task with the
        // same affinity, so back does not reveal earlier screens.
        val dispatcher = BackNavigationCallback(this, { _: Any? -> finishAffinity() }, 2)
        onBackPressedDispatcher.addCallback(this, dispatcher)
        val rootView = getLayoutInflater().inflate(R.layout.activity_japan_service, null, false)
        // Id of the first required view that is missing from the layout
        var missingId = 2131361879
        // Each nested step sets missingId before its lookup, so on failure it names the first
        // missing view. For example, if the button and text view are found but the image is
        // absent, missingId holds the image id when the throw is reached.
        val button = ViewBindings.findChildViewById<MaterialButton>(rootView, 2131361879)
        if (button != null) {
            missingId = 2131362681
            val textView = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131362681)
            if (textView != null) {
                missingId = 2131363130
                // The image and the last text view are only checked for presence and are not
                // passed to the binding.
                if (ViewBindings.findChildViewById<ImageView>(rootView, 2131363130) != null) {
                    missingId = 2131364124
                    if (ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131364124) != null) {
                        val layout = rootView as ConstraintLayout
                        this.binding = JapanServiceEndBinding(layout, button, textView)
                        setContentView(layout)
                        this.binding?.let {
                            it.japanServiceEndDescText.apply {
                                val spannable = SpannableStringBuilder().apply {
                                    append(getString(R.string.japan_service_end_desc))
                                    // Bolds characters 0 to 9. The string needs at least 10
                                    // characters, or setSpan throws IndexOutOfBoundsException.
                                    setSpan(StyleSpan(Typeface.BOLD), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }

                                setText(spannable)
                            }
                        }
                        this.binding?.let { bindableView ->
                            val throttleClick = MathUtils.throttle(bindableView.japanServiceEndButton.clicks(), 1000L)
                            val collector: suspend (Any?) -> Unit = { japanServiceLocaleSetup(this@JapanServiceEndActivity) }
                            val scope = lifecycleScope
                            // Collection stops when the activity's lifecycle is destroyed.
                            throttleClick.onEach(collector).launchIn(scope)
                        }
                        return
                    }
                }
            }
        }
        val resourceName = rootView.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun onDestroy() {
        this.binding = null
        super.onDestroy()
    }
    companion object {
    }
}
