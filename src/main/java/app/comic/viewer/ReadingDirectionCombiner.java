/*
 * Combines a page-turn mode, two flags and the current episode into a PageTurnConfig. It runs as a
 * five-argument suspend function whose last argument is the continuation. Each invoke copies its
 * inputs into a fresh instance and evaluates it at once, so the config is returned directly
 * without suspending.
 */
package app.comic.viewer;

import kotlin.jvm.functions.Function5;
import app.curl.PageTurnConfig;
import app.pageturn2.PageTurnMode;
import com.lorvarix.library.data.core.comic.Episode;
import com.lorvarix.library.data.core.comic.episode.ComicEpisode;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReadingDirectionCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public Boolean firstFlag;
    public ComicEpisode comicEpisode;
    public PageTurnMode mode;
    public Boolean secondFlag;
    public final ComicEpisodeContentsFragment fragment;

    public ReadingDirectionCombiner(ComicEpisodeContentsFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(5, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        PageTurnMode pageTurnMode = (PageTurnMode) obj;
        Boolean bool = (Boolean) obj2;
        Boolean bool2 = (Boolean) obj3;
        ComicEpisode comicEpisode = (ComicEpisode) obj4;
        ReadingDirectionCombiner readingDirectionCombiner = new ReadingDirectionCombiner(this.fragment, (kotlin.coroutines.Continuation) obj5);
        readingDirectionCombiner.mode = pageTurnMode;
        readingDirectionCombiner.firstFlag = bool;
        readingDirectionCombiner.secondFlag = bool2;
        readingDirectionCombiner.comicEpisode = comicEpisode;
        return readingDirectionCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PageTurnMode pageTurnMode = this.mode;
        Boolean bool = this.firstFlag;
        Boolean bool2 = this.secondFlag;
        ComicEpisode comicEpisode = this.comicEpisode;
        Boolean leftToRight;
        // A null mode becomes PageTurnMode.NONE.
        PageTurnMode pageTurnMode2 = pageTurnMode == null ? PageTurnMode.NONE : pageTurnMode;
        // The two flags go to the companion's isTwoPageSpread, and its result becomes the config's
        // second value.
        boolean isSinglePageMode = ComicEpisodeContentsFragment.Companion.isTwoPageSpread(bool, bool2);
        Episode.Properties properties = null;
        Episode episode = comicEpisode != null ? comicEpisode.getEpisode() : null;
        if (episode != null) {
            properties = episode.getProperties();
        }
        // Direction defaults to left-to-right; it becomes false only when the episode and its
        // properties exist and leftToRight is non-null and false.
        boolean isLeftToRight = true;
        if (properties != null) {
            leftToRight = properties.getLeftToRight();
        } else {
            leftToRight = null;
        }
        if (leftToRight != null) {
            isLeftToRight = leftToRight.booleanValue();
        }
        // For example, a null mode with properties whose leftToRight is false gives
        // PageTurnConfig(NONE, spread result, false).
        return new PageTurnConfig(pageTurnMode2, isSinglePageMode, isLeftToRight);
    }
}
