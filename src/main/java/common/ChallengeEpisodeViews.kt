package common

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.di.AppComponent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import di.findAppComponent

/** The program's object graph, or null when the application is not the program's own. */
fun Activity.applicationComponent(): AppComponent? = findAppComponent(this)

/** Loads [url] into this view with Glide, cached by [cacheStrategy]; [listener] hears how it ended. */
fun ImageView.loadImage(url: String, cacheStrategy: DiskCacheStrategy, listener: RequestListener<Drawable>? = null) {
    Glide.with(this).load(url).diskCacheStrategy(cacheStrategy).listener(listener).into(this)
}
