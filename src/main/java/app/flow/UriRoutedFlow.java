/*
 * A Flow that wraps its downstream collector in a MultiModeFlowCollector chosen by kind and then
 * collects a FlowAdapter upstream. Kind 1, built by the Uri constructor, passes a
 * ComicEpisodeContentsFragment, a Uri and a String. Other kinds pass a
 * ComicEpisodeContentsScrollAdapter, two Strings and mode 2. A suspension is handed back as is,
 * and a finished collection yields Unit.
 */
package app.flow;

import android.net.Uri;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.comic.viewer.ComicEpisodeContentsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.image.emit.ComicEpisodeContentsScrollAdapter;
import kotlin.Unit;

public final class UriRoutedFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final Object firstArg;
    /**
     * Typed Comparable so one field can hold either the Uri of kind 1 or the String used by other
     * kinds.
     */
    public final Comparable secondArg;
    public final String thirdArg;

    /**
     * The third parameter is stored as thirdArg and the fourth as secondArg. The default branch
     * passes them back in that order, so new UriRoutedFlow(up, a, "x", "y", 0) hands "x" then "y"
     * to the collector.
     */
    public UriRoutedFlow(Flow upstream,
                         Object firstArg,
                         String thirdArg,
                         String secondArg,
                         int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    public UriRoutedFlow(FlowAdapter flowAdapter,
                         ComicEpisodeContentsFragment comicEpisodeContentsFragment,
                         Uri uri,
                         String str) {
        // Fixes kind 1, so the cast of secondArg to Uri in case 1 always holds for flows built
        // here.
        this.kind = 1;
        this.upstream = flowAdapter;
        this.firstArg = comicEpisodeContentsFragment;
        this.secondArg = uri;
        this.thirdArg = str;
    }

    @Override
    public final Object collect(FlowCollector flowCollector,
                          Continuation continuationCallback) {
        // Kind 0 (the download rows, handed on unchanged) is now EpisodeDownloadProvider.observeDownloads'
        // own flow. Every kind other than 1 takes the default branch. There, firstArg must be a
        // ComicEpisodeContentsScrollAdapter or collect fails with ClassCastException.
        switch (this.kind) {
            case 1:
                MultiModeFlowCollector multiModeFlowCollector = new MultiModeFlowCollector(
                        flowCollector,
                        (ComicEpisodeContentsFragment) this.firstArg,
                        (Uri) this.secondArg,
                        this.thirdArg);
                // Both branches cast upstream to FlowAdapter, so any other Flow fails when collect
                // runs.
                Object result = ((FlowAdapter) upstream).collect(
                        multiModeFlowCollector,
                        continuationCallback);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;

            default:
                multiModeFlowCollector = new MultiModeFlowCollector(
                        flowCollector,
                        (ComicEpisodeContentsScrollAdapter) this.firstArg,
                        this.thirdArg,
                        (String) this.secondArg,
                        2);
                result = ((FlowAdapter) this.upstream).collect(
                        multiModeFlowCollector,
                        continuationCallback);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
