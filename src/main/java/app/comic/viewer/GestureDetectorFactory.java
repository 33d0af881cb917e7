/*
 * Lazily builds a gesture detector for a page zoom layout. Each invoke creates a new detector
 * bound to the stored context, with a listener that is given the layout.
 */
package app.comic.viewer;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout;

public final class GestureDetectorFactory implements Function0 {
    public final Context context;
    /**
     * 0 selects a ScaleGestureDetector with a ZoomScaleListener; every other value gives a
     * GestureDetector with a ZoomGestureListener.
     */
    public final int kind;
    public final ComicEpisodeContentsPageZoomLayout layout;

    public GestureDetectorFactory(Context context, ComicEpisodeContentsPageZoomLayout comicEpisodeContentsPageZoomLayout, int kind) {
        this.kind = kind;
        this.context = context;
        this.layout = comicEpisodeContentsPageZoomLayout;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        ComicEpisodeContentsPageZoomLayout comicEpisodeContentsPageZoomLayout = this.layout;
        switch (this.kind) {
            case 0:
                return new ScaleGestureDetector(context, new ZoomScaleListener(comicEpisodeContentsPageZoomLayout, 0));
            default:
                return new GestureDetector(context, new ZoomGestureListener(comicEpisodeContentsPageZoomLayout, 0));
        }
    }
}
