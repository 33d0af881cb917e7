package app.ads2

import android.content.Intent
import app.ads.request.AdRequestCallback
import app.ads.request.AdRequestError
import app.offerwall.CallbackTask

/**
 * Posts ad availability to the UI thread; a failed request clears the fragment's stored intent.
 */
class AdResultListener(private val fragment: ActivityResultFragment) : AdRequestCallback {

    override fun onAdAvailable(intent: Intent) {
        fragment.activity?.runOnUiThread(CallbackTask(23, fragment, intent))
    }

    override fun onRequestError(requestError: AdRequestError) {
        fragment.pendingIntent = null
    }
}
