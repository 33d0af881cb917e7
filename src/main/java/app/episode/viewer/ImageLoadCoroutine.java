/*
 * Resolves one episode page to a displayable image and hands it on. The coroutine body reads the
 * page's metadata type from the episode and finds the matching ComicEpisodeImageBytes in the view
 * model's imageBytesState. It then parses that entry's uri. If any of the three is missing, an
 * IllegalStateException goes to onError. Notice pages go straight to onImage with the parsed uri
 * and size. Image pages first ask the view model for an image signature and pass it a signature
 * callback that finishes the delivery.
 */
package app.episode.viewer;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.http.headers.DeepLinkUtils;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import com.lorvarix.library.data.core.comic.Episode;
import com.lorvarix.library.data.core.comic.episode.ComicEpisode;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageBytes;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ImageLoadCoroutine extends SuspendLambda implements TwoArgFunction {
    public final ComicEpisode episode;
    public final int pageIndex;
    public final EpisodeImageViewModel viewModel;
    public final Function1 onError;
    /**
     * Not used here except to be passed unchanged to ensureImageSignature.
     */
    public final int requestIndex;
    /**
     * Receives the page index, the uri, and the image width and height, in that order.
     */
    public final Function4 onImage;
    /**
     * Only forwarded to ImageSignatureCallback2, never called directly here.
     */
    public final Function5 callback;

    public ImageLoadCoroutine(ComicEpisode episode, int pageIndex, EpisodeImageViewModel viewModel, Function1 onError, int requestIndex, Function4 onImage, Function5 callback, Continuation completion) {
        super(2, completion);
        this.episode = episode;
        this.pageIndex = pageIndex;
        this.viewModel = viewModel;
        this.onError = onError;
        this.requestIndex = requestIndex;
        this.onImage = onImage;
        this.callback = callback;
    }

    /**
     * Builds a fresh instance with the same captured values, bound to the given completion; the
     * scope argument is not stored.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ImageLoadCoroutine(this.episode, this.pageIndex, this.viewModel, this.onError, this.requestIndex, this.onImage, this.callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance once with Unit as the resumed value and always returns
        // Unit.
        ImageLoadCoroutine coroutine = (ImageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Episode.ImageMeta.Type imageType2 = null;
        MiscUtilsKt.throwIfFailure($result);
        ComicEpisode comicEpisode = this.episode;
        Object item;
        Episode episode = comicEpisode.getEpisode();

        // Any exception during the metadata lookup leaves the type null, which sends the page to
        // the error path. For example, pageIndex 3 against a list of two entries throws
        // IndexOutOfBoundsException.
        try {
            List<Episode.ImageMeta> imageMetaForPage = episode.getImageMetaForPage();
            // A null metadata list also leaves the type null.
            if (imageMetaForPage != null) {
                imageType2 = imageMetaForPage.get(this.pageIndex).getType();
            }
        }
        catch (Throwable throwable) {
            imageType2 = null;
        }

        Episode.ImageMeta.Type imageType3 = imageType2;
        
        // Matching is by each entry's own getIndex, not by list position. Entries with indices 0,
        // 1 and 5 and pageIndex 5 yield the third entry; no match yields null.
        List value = (List) this.viewModel.imageBytesState.getValue();
        ComicEpisodeImageBytes comicEpisodeImageBytes = null;

        if (value != null) {
            Iterator it = value.iterator();
            while (true) {
                if (it.hasNext()) {
                    item = it.next();
                    ComicEpisodeImageBytes candidate = (ComicEpisodeImageBytes) item;
                    if (candidate.getIndex() == this.pageIndex) {
                        break;
                    }
                    continue;
                } else {
                    item = null;
                    break;
                }
            }
            comicEpisodeImageBytes = (ComicEpisodeImageBytes) item;
        }
        Uri uri = null;

        ComicEpisodeImageBytes comicEpisodeImageBytes2 = comicEpisodeImageBytes;
        // An entry whose uri is null leaves uri null, so the page counts as missing content.
        if (comicEpisodeImageBytes2 != null) {
            String uri2 = comicEpisodeImageBytes2.getUri();
            if (uri2 != null) {
                uri = DeepLinkUtils.parseUri(uri2);
            }
        }

        // 0: type, bytes and uri are all present; 1: some image content is missing.
        int contentState;
        if (imageType3 != null && comicEpisodeImageBytes2 != null && uri != null) {
            contentState = 0;
        } else {
            contentState = 1;
        }

        // The failure is reported through onError instead of thrown, and the coroutine still
        // completes with Unit.
        if (contentState == 1) {
            this.onError.invoke(new IllegalStateException("Could not find image content."));
        } else {
            if (contentState != 0) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            Function4 listener = this.onImage;
            switch (imageType3) {
                case Image:
                    Episode.ImageMeta.ImageType imageType4 = comicEpisodeImageBytes2.getImageType();
                    // Ordinal 2 uses ImageSignatureCallback with case 0, so the signed uri and the
                    // size of these bytes go to onImage. Every other ordinal uses
                    // ImageSignatureCallback2, which also gets the Episode and callback.
                    switch (imageType4.ordinal()) {
                        case 2:
                            EpisodeImageViewModel episodeImageViewModelEnsureImageSignature = this.viewModel;
                            episodeImageViewModelEnsureImageSignature.ensureImageSignature(this.requestIndex, comicEpisode, new ImageSignatureCallback(this.onError, comicEpisode, uri, listener, this.pageIndex, comicEpisodeImageBytes2, 0));
                            break;
                        default:
                            EpisodeImageViewModel episodeImageViewModelEnsureImageSignature2 = this.viewModel;
                            episodeImageViewModelEnsureImageSignature2.ensureImageSignature(this.requestIndex, comicEpisode, new ImageSignatureCallback2(this.onError, comicEpisode, uri, episode, this.callback, this.pageIndex, comicEpisodeImageBytes2, 0));
                            break;
                    }
                    break;
                // Notice pages skip signing and get the parsed, unsigned uri immediately.
                case NoticeForTop:
                case NoticeForBottom:
                case NoticeForPreSubscription:
                    listener.invoke(new Integer(this.pageIndex), uri, new Integer(comicEpisodeImageBytes2.getWidth()), new Integer(comicEpisodeImageBytes2.getHeight()));
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
