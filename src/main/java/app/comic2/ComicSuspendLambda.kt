package app.comic2

import com.lorvarix.library.data.core.comic.Comic

/** Suspend function that passes a comic through unchanged. */
class ComicSuspendLambda : suspend (Comic) -> Any {
    /**
     * Returns the same comic instance it receives.
     */
    override suspend fun invoke(comic: Comic): Any = comic
}
