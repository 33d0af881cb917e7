package app.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.findNavController
import com.lorvarix.comics.view.search.result.SearchResultFragment
import com.lorvarix.feature.sso.SsoActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference; [kind] selects the action run on the captured receiver. The kinds no
 * caller constructs are in ActionDispatcherOtherVersion.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each kind casts receiver to its own type, so a receiver of the wrong type for its kind
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val activity = receiver as SsoActivity
                try {
                    // Only ActivityNotFoundException is caught. Any other failure from
                    // startActivity propagates.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.comics.example/ko/policy/privacy")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    // No activity can open the link; nothing to do.
                }
            }
            8 -> {
                val fragment = receiver as SearchResultFragment
                // A null binding or any failure while finding the controller yields null instead
                // of throwing.
                return try {
                    fragment.binding?.fragmentContainer?.findNavController()
                } catch (e: Throwable) {
                    null
                }
            }
        }
        // Kinds that do not return earlier yield Unit.
        return Unit
    }
}
