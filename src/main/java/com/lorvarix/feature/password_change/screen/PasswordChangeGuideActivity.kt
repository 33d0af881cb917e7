/*
 * Inflates a password-change guide layout and binds its required views by id, throwing on the
 * first one that is absent. It then wires the app bar close listener, three text watchers, two
 * buttons, and a message whose marker text becomes a clickable span. The user id extra is stored
 * on a view model created through a custom factory. Two launcher objects are then started as
 * separate coroutines in lifecycleScope. binding is cleared in onDestroy, so requireBinding throws
 * once the views are gone.
 */
package com.lorvarix.feature.password_change.screen

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ui.binding.PasswordChangeGuideBinding
import app.event.BaseHiltActivity
import app.event.EventParticipationViewModel
import app.event.PasswordGuideClickListener
import app.event.PasswordGuideEventsLauncher
import app.event.PasswordGuideFactoryProvider
import app.event.PasswordGuideStateLauncher
import app.event.PasswordTextWatcher
import app.platform2.WindowUtils
import app.tabs.PasswordGuideLinkSpan
import app.event.PasswordGuideCloseListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor
import com.lorvarix.core.design_system_lds.components.button.LdsButton
import kotlinx.coroutines.launch

class PasswordChangeGuideActivity : BaseHiltActivity() {

    /**
     * Non-null only between a successful bind in onCreate and onDestroy.
     */
    var binding: PasswordChangeGuideBinding? = null
    /**
     * Created lazily on first access, which is the lastUpdated assignment in onCreate, using the
     * factory from PasswordGuideFactoryProvider.
     */
    val viewModel by viewModels<EventParticipationViewModel>(
        factoryProducer = PasswordGuideFactoryProvider(this)
    )

    /**
     * Reports a missing binding as IllegalArgumentException rather than a null dereference.
     */
    val requireBinding: PasswordChangeGuideBinding
        get() = binding ?: throw IllegalArgumentException("View binding is not initialized.")

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        // Inflated with no parent; this root becomes the content view through the binding.
        val view = layoutInflater.inflate(2131558429, null, false)
        // Tracks the id of the first required view that is missing from the layout.
        var missingId = 0
        // Each lookup records its id first, so a null result leaves missingId pointing at the
        // absent view. The two LinearLayouts and three MaterialTextViews checked without names
        // must exist, but they are not passed to the binding.
        val inflated = run bind@{
            missingId = 2131361956
            val appBar = ViewBindings.findChildViewById<LdsBeltaTor>(view, missingId) ?: return@bind null
            missingId = 2131362099
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = 2131362100
            val firstButton = ViewBindings.findChildViewById<LdsButton>(view, missingId) ?: return@bind null
            missingId = 2131362101
            val secondButton = ViewBindings.findChildViewById<LdsButton>(view, missingId) ?: return@bind null
            missingId = 2131362752
            val firstEditText = ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@bind null
            missingId = 2131362753
            val secondEditText = ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@bind null
            missingId = 2131362755
            val thirdEditText = ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@bind null
            missingId = 2131362990
            val messageView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind null
            missingId = 2131363142
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = 2131363143
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind null
            missingId = 2131363144
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind null
            missingId = 2131363145
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind null
            missingId = 2131363147
            val firstInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@bind null
            missingId = 2131363148
            val secondInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@bind null
            missingId = 2131363149
            val thirdInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@bind null
            PasswordChangeGuideBinding(
                view as ConstraintLayout,
                appBar,
                firstButton,
                secondButton,
                firstEditText,
                secondEditText,
                thirdEditText,
                messageView,
                firstInputLayout,
                secondInputLayout,
                thirdInputLayout
            )
        }
        if (inflated == null) {
            // getResourceName gives the package:type/entry form of the id for the exception
            // message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = inflated
        setContentView(requireBinding.root as ConstraintLayout)
        // Defaults to 0 when the extra is absent.
        val userId = intent.getLongExtra("extra_user_id", 0L)
        viewModel.lastUpdated = userId
        with(requireBinding) {
            appBar.let { it as LdsBeltaTor }.setListener(PasswordGuideCloseListener(this@PasswordChangeGuideActivity))
            // Watcher indices 0, 1 and 2 go to the second, third and first edit texts, in that
            // order; that pairing must be kept if the fields are renamed or reordered.
            secondEditText.let { it as TextInputEditText }.addTextChangedListener(PasswordTextWatcher(this@PasswordChangeGuideActivity, 0))
            thirdEditText.let { it as TextInputEditText }.addTextChangedListener(PasswordTextWatcher(this@PasswordChangeGuideActivity, 1))
            firstEditText.let { it as TextInputEditText }.addTextChangedListener(PasswordTextWatcher(this@PasswordChangeGuideActivity, 2))
            // The two buttons get different indicator color resources and click listeners with
            // indices 0 and 1.
            firstButton.let { it as LdsButton }.run {
                indicatorColor = getColor(2131100015)
                setOnClickListener(PasswordGuideClickListener(this@PasswordChangeGuideActivity, 0))
            }
            secondButton.let { it as LdsButton }.run {
                indicatorColor = getColor(2131100011)
                setOnClickListener(PasswordGuideClickListener(this@PasswordChangeGuideActivity, 1))
            }
            val stringWithLink = getString(2132018347)
            val stringWithLinkSpan = SpannableString(stringWithLink)
            // Finds only the first, case-sensitive occurrence of the marker. For example, a start
            // of 5 makes the span cover 5 up to 11, end exclusive, since the marker is six
            // characters long.
            val startIndex = stringWithLink.indexOf("[고객지원]", 0, false)
            // If the resource string lacks the marker, no span is added and the message shows as
            // plain text.
            if (startIndex != -1) {
                val endIndex = startIndex + "[고객지원]".length
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the marker out of
                // the span.
                stringWithLinkSpan.setSpan(PasswordGuideLinkSpan(this@PasswordChangeGuideActivity), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            messageView.let { it as MaterialTextView }.let {
                it.text = stringWithLinkSpan
                // LinkMovementMethod sends touches to clickable spans in the text; the transparent
                // highlight hides the tint shown when the span is pressed.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.highlightColor = Color.TRANSPARENT
            }
        }
        // The two launchers run as separate coroutines, and both are cancelled when the lifecycle
        // is destroyed.
        lifecycleScope.launch { PasswordGuideStateLauncher(this@PasswordChangeGuideActivity).launch() }
        lifecycleScope.launch { PasswordGuideEventsLauncher(this@PasswordChangeGuideActivity).launch() }
    }

    override fun onDestroy() {
        // Cleared before the superclass teardown so that any later requireBinding call fails
        // instead of touching detached views.
        binding = null
        super.onDestroy()
    }


}
