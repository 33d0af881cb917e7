package observer

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import adapter.PreSubscribeEventAdapter
import com.lorvarix.api.common.model.presubscribe.PreSubscription
import com.lorvarix.comics.R
import com.lorvarix.ui.event.PreSubscribeEventActivity
import extensions.visible

/**
 * Shows a screen's fetched state: on the pre-subscription event, the fetched pre-subscriptions
 * followed by the screen's notice go in its list; elsewhere (the excluded-genres preference) the
 * state is whether a request runs, shown by the loading view.
 */
class PresentBoxObserver(private val activity: Activity) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (activity is PreSubscribeEventActivity) {
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
            (list.adapter as PreSubscribeEventAdapter).submit(value as List<PreSubscription>, activity.noticeItems)
        } else {
            activity.findViewById<View>(R.id.loading_layout)?.visible(value == true)
        }
    }
}
