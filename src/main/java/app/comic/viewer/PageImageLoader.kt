/*
 * Lets one four-argument function type stand for several unrelated calls, with target holding what
 * the chosen mode needs: a function, a view holder or a query. The arguments arrive untyped and
 * are cast on entry, so a mismatch throws ClassCastException before any work is done.
 */
package app.comic.viewer

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.sqlite.db.SupportSQLiteQuery
import app.uri.toImageUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import velnorio.EpisodeContentsItemViewHolder

/**
 * Mode 0 forwards to a (Uri, Int, Int) function, mode 1 loads a preview page into a holder, and
 * any other mode is the cursor factory of FrameworkSQLiteDatabase.query: it binds the query's
 * arguments and opens the cursor.
 */
class PageImageLoader(val target: Any?, val mode: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        return when (mode) {
            0 -> {
                // The index is cast only as a type check, and its value is not passed on.
                p1 as Int
                val uri = p2 as Uri
                val width = p3 as Int
                val height = p4 as Int
                (target as (Uri, Int, Int) -> Any?)(uri, width, height)
                // Unit is returned whatever the forwarded function returns.
                Unit
            }
            1 -> {
                val index = p1 as Int
                val uri = p2 as Uri
                val width = p3 as Int
                val height = p4 as Int
                val url = uri.toImageUrl()
                val holder = target as EpisodeContentsItemViewHolder
                val container = holder.imageContainer
                val onPageLoaded = holder.imageListener
                // Only the container's first child is used. If it is not an AppCompatImageView,
                // nothing loads and onPageLoaded is not called.
                val view = container.getChildAt(0) as? AppCompatImageView
                if (view != null) {
                    // Clearing the old drawable stops a reused holder from showing the previous
                    // page while the new one loads.
                    view.setImageDrawable(null)
                    try {
                        // The image is decoded as ARGB_8888 at exactly width x height. The source
                        // bytes are kept in the disk cache, and the memory cache stays enabled.
                        Glide.with(holder.fragment).load(url)
                            .apply(
                                RequestOptions()
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .skipMemoryCache(false),
                            )
                            .override(width, height)
                            .into(view)
                    } catch (e: Throwable) {
                        // Only exceptions thrown while building or starting the request reach this
                        // catch. Glide reports failures during its asynchronous load through its
                        // own callbacks.
                        holder.retryButton.visibility = View.VISIBLE
                    } finally {
                        // This runs whether or not the request started, and it reports index + 1,
                        // so index 4 reports 5.
                        onPageLoaded.invoke(index + 1)
                    }
                }
                Unit
            }
            else -> {
                val database = p1 as SQLiteDatabase
                val driver = p2 as SQLiteCursorDriver
                val table = p3 as String
                val query = p4 as SQLiteQuery
                (target as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query))
                SQLiteCursor(driver, table, query)
            }
        }
    }
}
