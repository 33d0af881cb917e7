package app.signup.gender

import android.content.ContextWrapper
import app.util.AppHelpers
import com.lorvarix.ui.signup.gender.SignUpGenderFragment

/**
 * Per-click action of the gender screen's alert (TransformFlow mode 5): opens the birth and gender
 * policy page in the in-app browser, as the added-information settings do.
 */
class LaunchWebBrowserCoroutine(private val fragment: SignUpGenderFragment) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        // If the fragment is detached there is no context, and the click is ignored.
        val ctx = fragment.context ?: return Unit
        val intent = with(AppHelpers) {
            (ctx as ContextWrapper).birthGenderPolicyIntent(fragment.serverProvider, fragment.localeSettings)
        }
        fragment.startActivity(intent)
        return Unit
    }
}
