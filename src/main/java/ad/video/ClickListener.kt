/*
 * Handles a click on an ad view by launching a coroutine on the main dispatcher, but only when the
 * shared holder's job is null or no longer active, so taps while a job runs are dropped. The new
 * job is stored back into the holder. Kind 0 treats data as an ImageAdView and opens its click
 * URL. Any other kind treats the constructor view as a DisplayAdView and passes data, as
 * AdContent, to its onAdClicked.
 */
package ad.video

import android.content.Intent
import android.net.Uri
import android.view.View
import app.events2.AdEvent
import display.DisplayAdView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.AdContent

class ClickListener(
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val view: View,
    private val data: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val jobObj = jobHolder.element
                val shouldLaunch = jobObj?.takeIf { true }?.isActive != true
                if (shouldLaunch) {
                    val adView = data as ImageAdView
                    val coroutineScope = kotlinx.coroutines.CoroutineScope(Dispatchers.Main)
                    jobHolder.element = coroutineScope.launch {
                        if (adView.mediator.isActive) {
                            val clickUrl = adView.creative.getClickUrl()
                            // With no click URL, no event is posted and nothing opens, but the
                            // delay below still runs.
                            if (clickUrl != null) {
                                adView.mediator.postEvent(AdEvent.CLICKED)
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl))
                                adView.context.startActivity(intent)
                                adView.adConfig?.onAdOpened()
                            }
                        }
                        // Keeps the job active for 200 ms after the click is handled, so a second
                        // tap within that window sees an active job and is ignored.
                        delay(200L)
                    }
                }
            }
            else -> {
                val jobObj = jobHolder.element
                val shouldLaunch = jobObj?.takeIf { true }?.isActive != true
                if (shouldLaunch) {
                    val displayView = this.view as DisplayAdView
                    val content = data as AdContent
                    val coroutineScope = kotlinx.coroutines.CoroutineScope(Dispatchers.Main)
                    jobHolder.element = coroutineScope.launch {
                        displayView.onAdClicked(content)
                    }
                }
            }
        }
    }
}
