/*
 * Choreographer frame callback that scrolls a comic episode list at a steady rate. About every
 * 16.6 ms it adds speed to an accumulator, scrolls the whole units as density-scaled pixels and
 * carries the remainder to the next tick. Once posted, it reposts itself each frame while running
 * is true, and a false running ends the chain at the next frame.
 */
package app.scroll2;

import android.content.Context;
import android.view.Choreographer;

import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView;

public final class AutoScroller implements Choreographer.FrameCallback {
    
    public final ComicEpisodeContentsScrollRecyclerView recyclerView;
    public final Choreographer choreographer;
    public boolean running;
    /**
     * Units per tick before density scaling; 1.0 means one unit per tick.
     */
    public float speed;
    public float fraction;
    public long lastFrameTime;
    public final long frameIntervalNanos;

    public AutoScroller(ComicEpisodeContentsScrollRecyclerView view) {
        this.recyclerView = view;
        this.choreographer = Choreographer.getInstance();
        this.speed = 1.0f;
        // 16.6 ms in nanoseconds, about one frame at 60 Hz.
        this.frameIntervalNanos = 16600000L;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Returns without reposting, so the callback chain ends here.
        if (!this.running) return;
        
        // Scroll at most once per frame interval; the fractional part carries over
        long lastTime = this.lastFrameTime;
        // lastFrameTime 0 means no tick has happened yet, so the first frame always scrolls;
        // frames closer together than the interval are skipped.
        if (lastTime == 0 || frameTimeNanos - lastTime >= this.frameIntervalNanos) {
            this.lastFrameTime = frameTimeNanos;
            this.fraction += this.speed;
            // Example: speed 0.4 gives 0.4, then 0.8, then 1.2, so the third tick scrolls 1 unit
            // and keeps 0.2. The cast truncates toward zero, for negative speed too.
            int scrollAmount = (int) this.fraction;
            if (scrollAmount != 0) {
                float rawDy = (float) scrollAmount;
                Context ctx = this.recyclerView.getContext();
                float density = ctx.getResources().getDisplayMetrics().density;
                // Example: 1 unit at density 2.75 gives 2 pixels. The truncated 0.75 px is not
                // carried over, because fraction is reduced by raw units.
                int pixelDy = (int) (rawDy * density);
                this.recyclerView.scrollBy(0, pixelDy);
                this.fraction -= rawDy;
            }
        }
        
        // Posted after every frame that reaches this point, whether or not it scrolled.
        this.choreographer.postFrameCallback(this);
    }
}
