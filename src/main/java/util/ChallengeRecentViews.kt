package util

import android.app.Activity
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Whether the view shows; false removes it from the layout. */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/** The image requests of [activity], ended with it. */
fun requestManager(activity: Activity): RequestManager = Glide.with(activity)
