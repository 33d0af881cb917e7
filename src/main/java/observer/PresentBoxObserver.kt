package observer

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import adapter.PreSubscribeEventAdapter
import com.lorvarix.api.common.model.presubscribe.PreSubscription
import com.lorvarix.comics.R
import com.lorvarix.ui.event.PreSubscribeEventActivity

/** Puts the fetched pre-subscriptions, followed by the screen's notice, in the screen's list. */
class PresentBoxObserver(private val activity: PreSubscribeEventActivity) : Observer<List<PreSubscription>> {
    override fun onChanged(value: List<PreSubscription>) {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        (list.adapter as PreSubscribeEventAdapter).submit(value, activity.noticeItems)
    }
}
