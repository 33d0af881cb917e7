package app.ads2

import android.content.Intent
import app.ads.request.AdRequestCallback
import app.ads.request.AdRequestError

/**
 * Posts ad availability to the UI thread; a failed request clears the fragment's stored intent.
 */
class AdResultListener(private val fragment: ActivityResultFragment) : AdRequestCallback {

    override fun onAdAvailable(intent: Intent) {
        fragment.activity?.runOnUiThread {
            // Kept so that a view re-created later launches it again instead of a new request.
            fragment.pendingIntent = intent
            fragment.launcher.launch(intent)
        }
    }

    override fun onRequestError(requestError: AdRequestError) {
        fragment.pendingIntent = null
    }
}
