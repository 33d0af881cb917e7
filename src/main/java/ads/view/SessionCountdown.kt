package ads.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Moved unchanged from app.episodes.ComicUtils' companion: only the ad views call it.
fun launchCoroutineForSession(session: BaseAdView, value: Int): Job {
    // Counts down from value; prepareAdData moves to the main thread itself.
    return CoroutineScope(Dispatchers.IO).launch {
        session.onCountChanged(value)
        session.prepareAdData()
    }
}
