package episode.list;

import app.coroutine.NoArgFunction;

import animation.AnimatorUpdateDispatcher;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import app.comic.viewer.ZoomAnimatorListener;

import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView;

/**
 * Builds a helper for the view on demand. Kind 0 gives a ValueAnimator with a decelerating
 * interpolator and listeners bound to the view. Any other kind gives the scroll listener of the view.
 */
public final class ScrollAnimatorSupplier implements NoArgFunction {
    public final ComicEpisodeContentsScrollRecyclerView view;
    public final int kind;

    public ScrollAnimatorSupplier(ComicEpisodeContentsScrollRecyclerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ComicEpisodeContentsScrollRecyclerView view = this.view;
        switch (kind) {
            case 0:
                final int flag = ComicEpisodeContentsScrollRecyclerView.initialFlag;
                ValueAnimator animator = new ValueAnimator();
                // Decelerate makes the animated value slow down towards its end.
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new AnimatorUpdateDispatcher(view, 3));
                animator.addListener(new ZoomAnimatorListener(view, 1));
                return animator;
            default:
                final int flag2 = ComicEpisodeContentsScrollRecyclerView.initialFlag;
                return new ContentsScrollListener(view);
        }
    }
}
