/*
 * Coroutine body that resolves one episode image's URI and hands it to the right consumer. A
 * missing URI is reported as an error to the optional callback. Otherwise the item's type ordinal
 * picks the route: ordinal 0 goes through the view model's ensureSignature with a callback object
 * carrying the URI and page index, and ordinals 1 to 3 go straight to the four-argument listener
 * with page index, URI, width and height. The body never suspends, so it completes within a single
 * invokeSuspend.
 */
package app.viewer;

import kotlin.ResultKt;
import android.net.Uri;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.episode.viewer.ImageSignatureCallback;
import app.episode.viewer.ImageSignatureCallback2;
import app.http.headers.DeepLinkUtils;
import kotlin.Unit;
import com.lorvarix.library.data.core.comic.Episode;
import com.lorvarix.library.data.core.comic.episode.ComicEpisode;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import list.item.ImageBytesItem;
import kotlinx.coroutines.CoroutineScope;

public final class EpisodeImageLoader extends SuspendLambda implements TwoArgFunction {
    public final Function1 callback;
    public final ComicEpisode episode;
    public final ImageBytesItem input;
    public final EpisodeViewerViewModel loader;
    public final Function4 listener;
    public final int pageIndex;
    public final int requestId;
    public final Function5 source;

    public EpisodeImageLoader(ComicEpisode episode, ImageBytesItem input, Function1 function1, EpisodeViewerViewModel episodeViewerViewModel, int i, Function4 fourArgFunction, int i10, Function5 fiveArgFunction, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.episode = episode;
        this.input = input;
        this.callback = function1;
        this.loader = episodeViewerViewModel;
        this.requestId = i;
        this.listener = fourArgFunction;
        this.pageIndex = i10;
        this.source = fiveArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // Copies every captured value into a fresh instance bound to the new continuation; the
        // scope argument is not stored.
        return new EpisodeImageLoader(this.episode, this.input, this.callback, this.loader, this.requestId, this.listener, this.pageIndex, this.source, continuationCallback);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // Starting the coroutine builds that copy and runs its body immediately, with Unit as the
        // resume value.
        return ((EpisodeImageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        Episode episode = this.episode.getEpisode();
        ImageBytesItem imageBytesItem = this.input;
        // A null result from parseUri selects the error branch below.
        Uri uri = DeepLinkUtils.parseUri(imageBytesItem.getUri());
        int uriState;
        if (uri == null) {
            uriState = 1;
        } else {
            uriState = 0;
        }
        Function1 function1 = this.callback;
        if (uriState == 1) {
            // With no callback, a missing URI is dropped without any report and the method still
            // returns Unit.
            if (function1 != null) {
                function1.invoke(new IllegalStateException("Could not find image content."));
            }
        } else {
            if (uriState != 0) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            switch (imageBytesItem.getType().ordinal()) {
                case 0:
                    // For ordinal-0 items, the image-type ordinal picks the signature callback.
                    // Ordinal 2 uses the one built with the four-argument listener. Any other uses
                    // the one built with the five-argument source and the Episode taken from the
                    // comic episode.
                    int i = imageBytesItem.getImageType().ordinal();
                    Function4 fourArgFunction = this.listener;
                    int i10 = this.requestId;
                    EpisodeViewerViewModel episodeViewerViewModel = this.loader;
                    switch (i) {
                        case 2:
                            EpisodeViewerViewModel.ensureSignature(episodeViewerViewModel, i10, this.episode, new ImageSignatureCallback(function1, this.episode, uri, fourArgFunction, this.pageIndex, imageBytesItem, 1));
                            break;
                        default:
                            Function5 fiveArgFunction = this.source;
                            EpisodeViewerViewModel.ensureSignature(episodeViewerViewModel, i10, this.episode, new ImageSignatureCallback2(function1, this.episode, uri, episode, fiveArgFunction, this.pageIndex, imageBytesItem, 1));
                            break;
                    }
                    break;
                case 1:
                case 2:
                case 3:
                    // The page index, width and height are boxed. For example, page 3 of a 720 by
                    // 1280 item calls listener(3, uri, 720, 1280).
                    this.listener.invoke(new Integer(this.pageIndex), uri, new Integer(imageBytesItem.getWidth()), new Integer(imageBytesItem.getHeight()));
                    break;
                default:
                    // A type ordinal above 3 throws here, so a new type constant needs its own
                    // branch.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
