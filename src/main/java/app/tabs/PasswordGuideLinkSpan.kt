package app.tabs

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.event.ContactSupportEffect
import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity
import kotlinx.coroutines.launch

/**
 * The support link in the password-change guide's message (LinkSpan kind 2, moved out unchanged so
 * that LinkSpan names only the privacy tabs): a click asks the guide for the support dialog.
 */
class PasswordGuideLinkSpan(
    private val activity: PasswordChangeGuideActivity
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val viewModel = activity.viewModel
        // The dialog is requested from the view model's scope, so it outlives this click.
        viewModel.viewModelScope.launch {
            viewModel.effectFlow.emit(ContactSupportEffect)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super runs first so the resource colour set below overrides the default link
        // colour.
        super.updateDrawState(ds)
        ds.setUnderlineText(true)
        ds.setColor(ContextCompat.getColor(activity, 2131101000))
    }
}
