/*
 * Handles the answer to an image signature request and turns it into a signed page uri.
 * signImageUri asks the episode to sign the stored uri with the received signature. On success the
 * listener gets the page index, the signed uri, and the width and height read from imageData. A
 * null signature or a null signed uri goes to callback as an IllegalStateException, and the
 * listener is then not called.
 */
package app.episode.viewer;

import kotlin.jvm.functions.Function4;

import android.net.Uri;

import com.lorvarix.library.data.core.comic.episode.ComicEpisode;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageBytes;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import list.item.ImageBytesItem;

public final class ImageSignatureCallback implements Function1 {
    // 0: imageData is a ComicEpisodeImageBytes; otherwise an ImageBytesItem.
    public final int caseIndex;
    public final Function1 callback;
    public final ComicEpisode episode;
    public final Uri imageUri;
    public final Function4 listener;
    public final int pageIndex;
    /**
     * Its runtime type must match caseIndex, otherwise the cast in invoke fails.
     */
    public final Object imageData;

    public ImageSignatureCallback(Function1 callback, ComicEpisode episode, Uri imageUri, Function4 listener, int pageIndex, Object imageData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.episode = episode;
        this.imageUri = imageUri;
        this.listener = listener;
        this.pageIndex = pageIndex;
        this.imageData = imageData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The signature may arrive as null; signImageUri turns that into a reported failure.
        final ComicEpisodeImageSignature it = (ComicEpisodeImageSignature) obj;
        switch (this.caseIndex) {
            case 0: {
                Uri signedUri = signImageUri(it);
                if (signedUri != null) {
                    ComicEpisodeImageBytes bytes = (ComicEpisodeImageBytes) this.imageData;
                    this.listener.invoke(this.pageIndex, signedUri, bytes.getWidth(), bytes.getHeight());
                }
                return Unit.INSTANCE;
            }
            // Any caseIndex other than 0 reads the size from an ImageBytesItem.
            default: {
                Uri signedUri = signImageUri(it);
                if (signedUri != null) {
                    ImageBytesItem item = (ImageBytesItem) this.imageData;
                    this.listener.invoke(this.pageIndex, signedUri, item.getWidth(), item.getHeight());
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Returns the signed image uri, or reports the failure to the callback and returns null.
    private Uri signImageUri(ComicEpisodeImageSignature it) {
        if (it == null) {
            this.callback.invoke(new IllegalStateException("Could not fetch image signature."));
            return null;
        }
        // The episode combines the original page uri with the signature; a null result is treated
        // as a separate failure.
        Uri signedUri = this.episode.getEpisode().getImageWithSignature(this.imageUri, it);
        if (signedUri == null) {
            this.callback.invoke(new IllegalStateException("Could not fetch image signature uri."));
            return null;
        }
        return signedUri;
    }
}
