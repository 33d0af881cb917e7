package display

import model.AdContent

/**
 * An ad view that shows one [AdContent] (ad.video.ClickListener's display kind): a tap on the view is
 * handed to [onAdClicked] with the content it shows, on the main thread; the view opens the content's
 * page and reports the click as it sees fit.
 */
fun interface DisplayAdView {
    fun onAdClicked(content: AdContent)
}
