package app.main

import com.lorvarix.library.data.core.main.ValidateKeys
import com.lorvarix.ui.main.MainActivity
import app.util.AppHelpers

/**
 * Kind 9 of MainActivityCallback (the app-signature integrity check), moved here verbatim: nothing
 * in the build constructs it (only app/dispatch/SwitchFunctionOtherVersion, left out, does), and
 * MainActivity runs no integrity check. It needs AppHelpers.getSignature and AppHelpers.decrypt,
 * declared nowhere. Left out of the build.
 */
class MainActivityCallbackOtherVersion(private val activity: MainActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (type) {
            9 -> {
                obj as ValidateKeys?
                if (!activity.isDestroyed && !activity.isFinishing) {
                    if (obj == null) {
                        activity.userViewModel.applyUser(MainActivityCallback(activity, 13))
                    } else {
                        try {
                            val signature = AppHelpers.getSignature(activity, activity.packageName)
                            // A null signature or a null decrypt result makes validatedKeys null.
                            // That case, like an exception, takes the same type 13 path as
                            // receiving no keys.
                            val decrypted = signature?.let { AppHelpers.decrypt(activity, obj.encrypt, it) }
                            val validatedKeys = decrypted?.let { obj.copy(it) }
                            if (validatedKeys == null) {
                                activity.userViewModel.applyUser(MainActivityCallback(activity, 13))
                            } else {
                                // The validation result arrives at type 10.
                                activity.userViewModel.validateKeys(validatedKeys, MainActivityCallback(activity, 10))
                            }
                        } catch (e: Throwable) {
                            activity.userViewModel.applyUser(MainActivityCallback(activity, 13))
                        }
                    }
                }
            }

        }
    }
}
