/*
 * Runs one of several click or input actions picked by the integer code in delegates, with the
 * three untyped fields cast to whatever the chosen branch needs. Most branches take a Comic, log a
 * comic-select event whose referer is "home." plus the handlers string, build an episodes intent
 * from a context, and pass it to the holder's onStartActivity callback. Code 3 writes Compose
 * state, and code 17 hides the keyboard and hands the current text to a callback. Casts run only
 * inside the chosen branch, so a field of the wrong type throws a ClassCastException only when
 * that code runs.
 */
package app.dispatch3

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.home4.ComicBannerHolder
import app.home4.ComicGridHolder
import app.home4.ComicHeaderHolder
import app.home4.UiEventHolder
import app.home4.UiEventViewHolder
import app.episodes.ComicUtils
import com.braze.enums.Month
import com.lorvarix.library.data.core.comic.Comic

// Function whose behaviour is selected by [delegates].
class SwitchFunction(val dispatchers: Any?,
                     val delegates: Int,
                     val handlers: Any?,
                     val middlewares: Any?) : Function1<Any?, Any?> {

    /**
     * This constructor fixes delegates to 0 and takes its arguments in the order dispatchers,
     * middlewares, handlers. That matches the Int?, Month, Int? casts in branch 0 (SwitchFunctionLibraryRepeats).
     */
    constructor(dispatchers: Int?, middlewares: Month?, handlers: Int?) :
            this(dispatchers, 0, handlers, middlewares)

    /**
     * Codes not listed here, and the argument p1, are ignored by branches that do not need them;
     * an unknown code does nothing.
     */
    override fun invoke(p1: Any?): Any? {
        when (delegates) {
            // The flag is set first, then the handlers value is copied into middlewares as a
            // Float, so an Int 3 becomes 3.0f.
            3 -> {
                (dispatchers as MutableState<Boolean>).value = true
                (middlewares as MutableState<Float>).value = (handlers as State<Number>).value.toFloat()
            }
            4 -> {
                val view = middlewares as RecyclerView
                p1 as Comic
                val title: String = p1.title
                // With handlers "new", the referer becomes "home.new".
                val referer = "home." + (handlers as String)
                val b1 = dispatchers as UiEventHolder
                AnalyticsTracker.trackComicSelect(title, referer)
                // runCatching swallows any Throwable from reading the context or starting the
                // activity; the tracking call above has already run, so the event is logged even
                // if nothing opens.
                runCatching {
                    val c: Context? = view.context
                    if (c != null) {
                        b1.onStartActivity.invoke(ComicUtils.createComicEpisodesIntent(c, p1.alias, null))
                    }
                }
            }
            // Unlike code 4, there is no runCatching here, so any failure building the intent or
            // starting the activity reaches the caller.
            6 -> {
                p1 as Comic
                val title: String = p1.title
                val referer = "home." + (handlers as String)
                val b1 = dispatchers as ComicBannerHolder
                AnalyticsTracker.trackComicSelect(title, referer)
                val c: Context = (middlewares as RecyclerView).context
                val intent = ComicUtils.createComicEpisodesIntent(c, p1.alias, null)
                b1.onStartActivity.invoke(intent)
            }
            7 -> {
                p1 as Comic
                val title: String = p1.title
                val referer = "home." + (handlers as String)
                val b1 = dispatchers as ComicHeaderHolder
                AnalyticsTracker.trackComicSelect(title, referer)
                // The nullable cast lets a null middlewares skip the launch while the select event
                // is still tracked.
                val c: Activity? = middlewares as Activity?
                if (c != null) {
                    runCatching {
                        b1.onStartActivity.invoke(ComicUtils.createComicEpisodesIntent(c, p1.alias, null))
                    }
                }
            }
            8 -> {
                val b1 = dispatchers as ComicGridHolder
                val a: String = handlers as String
                val view = middlewares as RecyclerView
                p1 as Comic
                // The casts above stay outside runCatching and still throw, but here a failure in
                // tracking is swallowed too.
                runCatching {
                    val title: String = p1.title
                    val referer = "home.$a"
                    AnalyticsTracker.trackComicSelect(title, referer)
                    val c: Context? = view.context
                    if (c != null) {
                        b1.onStartActivity.invoke(ComicUtils.createComicEpisodesIntent(c, p1.alias, null))
                    }
                }
            }
            // This follows code 6 but casts to UiEventViewHolder, again with no exception guard.
            9 -> {
                p1 as Comic
                val title: String = p1.title
                val referer = "home." + (handlers as String)
                val b1 = dispatchers as UiEventViewHolder
                AnalyticsTracker.trackComicSelect(title, referer)
                val c: Context = (middlewares as RecyclerView).context
                val intent = ComicUtils.createComicEpisodesIntent(c, p1.alias, null)
                b1.onStartActivity.invoke(intent)
            }

            // The safe call skips hiding when no controller is given, but the callback still
            // receives the text.
            17 -> {
                (dispatchers as SoftwareKeyboardController?)?.hide()
                (handlers as (String) -> Unit).invoke((middlewares as MutableState<String>).value)
            }
        }
        // The result is Unit whichever branch ran.
        return Unit
    }
}
