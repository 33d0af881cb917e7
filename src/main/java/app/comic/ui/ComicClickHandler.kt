/*
 * Turns a click payload into a screen launch. The action number fixed at construction picks how
 * the payload is read and which intent is started from the anchor view's context. Comic payloads
 * open that comic's episodes screen by alias, and string payloads open an artist or a tag detail
 * screen. Nothing is started while the anchor view has no context.
 */
package app.comic.ui

import android.view.ViewGroup
import app.deeplink.DeeplinkIntents
import app.episodes.ComicUtils
import com.lorvarix.library.data.core.comic.Comic

/**
 * Used as a plain (Any?) -> Unit callback. The payload type must match the action, or the cast in
 * invoke throws.
 */
class ComicClickHandler(
    val anchorView: ViewGroup,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val view = anchorView
        when (action) {
            0 -> {
                // Actions 0, 2, 3 and 5, and any number not listed, all take this same path,
                // passing the comic's alias with a null third argument.
                val comic = p as Comic
                view.context?.let { context ->
                    context.startActivity(
                        ComicUtils.createComicEpisodesIntent(
                            context,
                            comic.alias,
                            null
                        )
                    )
                }
            }
            // Actions 1 and 4 read the payload as an artist alias string, so a null payload fails
            // this cast.
            1 -> {
                val alias = p as String
                view.context?.let { context ->
                    context.startActivity(DeeplinkIntents.artistIntent(context, alias))
                }
            }
            2 -> {
                val comic = p as Comic
                view.context?.let { context ->
                    context.startActivity(
                        ComicUtils.createComicEpisodesIntent(
                            context,
                            comic.alias,
                            null
                        )
                    )
                }
            }
            3 -> {
                val comic = p as Comic
                view.context?.let { context ->
                    context.startActivity(
                        ComicUtils.createComicEpisodesIntent(
                            context,
                            comic.alias,
                            null
                        )
                    )
                }
            }
            4 -> {
                val alias = p as String
                view.context?.let { context ->
                    context.startActivity(DeeplinkIntents.artistIntent(context, alias))
                }
            }
            5 -> {
                val comic = p as Comic
                view.context?.let { context ->
                    context.startActivity(
                        ComicUtils.createComicEpisodesIntent(
                            context,
                            comic.alias,
                            null
                        )
                    )
                }
            }
            // Action 6 is the only one that opens the tag detail screen, with the payload string
            // as the tag alias.
            6 -> {
                val alias = p as String
                view.context?.let { context ->
                    context.startActivity(
                        DeeplinkIntents.tagDetailIntent(
                            context,
                            alias
                        )
                    )
                }
            }
            else -> {
                val comic = p as Comic
                view.context?.let { context ->
                    context.startActivity(
                        ComicUtils.createComicEpisodesIntent(
                            context,
                            comic.alias,
                            null
                        )
                    )
                }
            }
        }
    }
}
