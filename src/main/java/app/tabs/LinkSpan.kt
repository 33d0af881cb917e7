/*
 * Handles clicks on link text inside spannables and how that text is drawn, with the behaviour
 * chosen by kind. Kinds 0 and 1 expect a LocaleTabsFragment target and launch the privacy-policy
 * coroutine. Any other kind expects a PasswordChangeGuideActivity and emits a support effect
 * through its view model. The target is untyped and is cast on each call, so it must match the
 * kind.
 */
package app.tabs

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.event.ContactSupportEffect
import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity
import kotlinx.coroutines.launch

class LinkSpan(
    private val target: Any,
    private val kind: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                val fragment = target as LocaleTabsFragment
                // The coroutine is bound to the fragment's view lifecycle scope, so it stops when
                // the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    OpenPrivacyPolicyCoroutine(fragment, null).invokeSuspend(Unit)
                }
            }
            1 -> {
                val fragment = target as LocaleTabsFragment
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    OpenPrivacyPolicyCoroutine(fragment, null).invokeSuspend(Unit)
                }
            }

            else -> {
                val activity = target as PasswordChangeGuideActivity
                val viewModel = activity.viewModel
                // The effect is emitted inside a coroutine in the view model's scope, so emit can
                // suspend without blocking the click handler.
                viewModel.viewModelScope.launch {
                    viewModel.effectFlow.emit(ContactSupportEffect)
                }
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Kind 0 skips super, so the paint keeps its current colour instead of taking the link
        // colour. Kind 2 applies the default link styling first and then overrides the colour with
        // a resource colour. Kind 1 and all other kinds get only the default styling.
        when (kind) {
            0 -> {
                ds.setFakeBoldText(true)
                ds.isUnderlineText = true
            }

            2 -> {
                super.updateDrawState(ds)
                ds.setUnderlineText(true)
                val activity = target as PasswordChangeGuideActivity
                ds.setColor(ContextCompat.getColor(activity, 2131101000))
            }

            else -> super.updateDrawState(ds)
        }
    }
}
