/*
 * Starts downloads for the episodes whose ids a user selected in an episode list fragment. invoke
 * copies itself with the id list and runs the body at once. The body turns the ids into a set and
 * filters the episodes of the comic currently held in the episode view model. It then builds a
 * ComicDownloadMeta from that comic and asks the purchase view model to start downloading the
 * filtered episodes. Any missing piece of view model state ends the body quietly.
 */
package app.episodes;

import app.artist.ComicArtistIds;
import kotlin.collections.CollectionsKt;
import app.comment.CommentUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.transfer.ComicDownloadMeta;
import app.transfer.DownloadAction;
import kotlin.Pair;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import text.StringsKt;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.Episode;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class EpisodeSelectionCollector extends SuspendLambda implements TwoArgFunction {
    public Object value;
    public final EpisodeListFragment3 fragment;

    public EpisodeSelectionCollector(EpisodeListFragment3 episodeListFragment3, Continuation completion) {
        super(2, completion);
        this.fragment = episodeListFragment3;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        EpisodeSelectionCollector episodeSelectionCollector = new EpisodeSelectionCollector(this.fragment, completion);
        episodeSelectionCollector.value = obj;
        return episodeSelectionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuationCallback) {
        EpisodeSelectionCollector episodeSelectionCollector = (EpisodeSelectionCollector) create((List) obj, (Continuation) continuationCallback);
        Unit unitValue = Unit.INSTANCE;
        episodeSelectionCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        List list = (List) this.value;
        EpisodeListFragment3 episodeListFragment3 = this.fragment;
        // This runs before any null check, so the progress toggle happens even when nothing ends
        // up downloaded, including for an empty id list.
        EpisodeListFragment3.toggleParentProgress(episodeListFragment3, 2);
        // A set drops duplicate ids and makes each membership test below constant-time on average.
        Set set = CollectionsKt.toSet(list);
        Pair data = (Pair) episodeListFragment3.getEpisodeViewModel().getComicEpisodesData().getValue();
        Unit unitValue = Unit.INSTANCE;
        if (data != null) {
            ComicEpisodes comicEpisodes2 = (ComicEpisodes) data.getFirst();
            if (comicEpisodes2 != null) {
                Iterable episodes = comicEpisodes2.getEpisodes();
                if (episodes != null) {
                    // Keep only the episodes whose ids were selected
                    ArrayList filter = new ArrayList<>();
                    for (Object item : episodes) {
                        long episodeId = ((Episode) item).getId();
                        // The id is boxed to Long, so it matches only Long elements of the set.
                        // Example: selected ids 5 and 9 against episodes with ids 4, 5 and 9 keep
                        // episodes 5 and 9.
                        if (set.contains(new Long(episodeId))) {
                            filter.add(item);
                        }
                    }
                    // The comic comes from a second read of the same live data value. A null value
                    // or a missing comic at this point skips the download.
                    Pair data2 = (Pair) episodeListFragment3.getEpisodeViewModel().getComicEpisodesData().getValue();
                    if (data2 != null) {
                        ComicEpisodes comicEpisodes = (ComicEpisodes) data2.getFirst();
                        if (comicEpisodes != null) {
                            Comic comic2 = comicEpisodes.getComic();
                            // No download is requested when no episode matched, so stale or empty
                            // selections produce only the progress toggle.
                            if (comic2 != null && !filter.isEmpty()) {
                                Object companion = ComicDownloadMeta.Companion;
                                Long comicId = StringsKt.toLongOrNull(comic2.getId());
                                // A comic id that is not a whole number falls back to 0: "123"
                                // gives 123, while "abc" gives 0.
                                long longValue = comicId != null ? comicId.longValue() : 0L;
                                String title = comic2.getTitle();
                                String alias = comic2.getAlias();
                                String id = comic2.getId();
                                long updatedAt = comic2.getUpdatedAt();
                                String badges = comic2.getBadges();
                                String genreId = comic2.getGenreId();
                                List artistIds = ComicArtistIds.getArtistIds(comic2);
                                boolean isAdult = CommentUtils.isAdult(comic2.getBadges());
                                Boolean isRevised = comic2.isRevised();
                                boolean isCuttoon = false;
                                // A null isRevised counts as false. Likewise isCuttoon stays false
                                // when properties or its cuttoon flag is null.
                                boolean booleanValue = isRevised != null ? isRevised.booleanValue() : false;
                                Comic.Properties properties = comic2.getProperties();
                                if (properties != null) {
                                    Boolean cuttoon = properties.getCuttoon();
                                    if (cuttoon != null) {
                                        isCuttoon = cuttoon.booleanValue();
                                    }
                                }
                                ComicDownloadMeta comicDownloadMeta2 = new ComicDownloadMeta(longValue, title, alias, id, updatedAt, badges, genreId, artistIds, isAdult, booleanValue, isCuttoon, 64);
                                // filter keeps the episodes in the order getEpisodes returned
                                // them, not in the order of the selected ids.
                                episodeListFragment3.getPurchaseViewModel().download(filter, DownloadAction.START, comicDownloadMeta2);
                            }
                        }
                    }
                }
            }
        }
        return unitValue;
    }
}
