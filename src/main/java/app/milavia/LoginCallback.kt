package app.milavia

import app.offerwall.obleria.ObleRiaActivityRunnable
import app.offerwall.obleria.ObleRiaCloseListener
import com.milavia.sdk.core.MilaviaSdkLoginListener

/**
 * The free-coin zone's Milavia login result, reported on the screen that [closeListener] closes:
 * a successful login ends the loading (ObleRiaActivityRunnable id 0); a failed one shows the
 * screen's error dialog (any other id), as a failure to start the ads does.
 */
class LoginCallback(private val closeListener: ObleRiaCloseListener) : MilaviaSdkLoginListener {
    override fun onSuccess() {
        closeListener.activity.runOnUiThread(ObleRiaActivityRunnable(closeListener.activity, 0))
    }

    override fun onFailure(errorType: MilaviaSdkLoginListener.ErrorType) {
        closeListener.activity.runOnUiThread(ObleRiaActivityRunnable(closeListener.activity, 2))
    }
}
