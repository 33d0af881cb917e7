/*
 * Creates a gesture detector for the scroll view on demand: kind 0 gives a ScaleGestureDetector
 * with a ZoomScaleListener, and any other kind gives a GestureDetector with a ZoomGestureListener.
 * Each invoke builds a new detector bound to the same context and view.
 */
package episode.list;

import app.coroutine.NoArgFunction;

import app.comic.viewer.ZoomGestureListener;
import app.comic.viewer.ZoomScaleListener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView;

public final class GestureDetectorSupplier implements NoArgFunction {
    public final Context context;
    public final ComicEpisodeContentsScrollRecyclerView view;
    /**
     * Only 0 is special; every other value takes the default branch.
     */
    public final int kind;

    public GestureDetectorSupplier(Context context, ComicEpisodeContentsScrollRecyclerView view, int kind) {
        this.context = context;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        ComicEpisodeContentsScrollRecyclerView view = this.view;
        switch (kind) {
            case 0:
                final int flag = ComicEpisodeContentsScrollRecyclerView.initialFlag;
                return new ScaleGestureDetector(context, new ZoomScaleListener(view, 1));
            default:
                final int flag2 = ComicEpisodeContentsScrollRecyclerView.initialFlag;
                return new GestureDetector(context, new ZoomGestureListener(view, 1));
        }
    }
}
