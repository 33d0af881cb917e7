/*
 * Supplies drawable transitions by data source. Images from the memory cache get the shared no-op
 * transition; all others get one cross-fade transition, built lazily from the factory's duration
 * and flag and reused afterwards. The nested Builder fixes the duration and leaves crossFade
 * false.
 */
package glide.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {

    private final int duration;
    private final boolean crossFade;
    private DrawableCrossFadeTransition transition;

    public DrawableCrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    /**
     * Created on the first request that does not come from the memory cache and returned again for
     * every later one.
     */
    private Transition2<Drawable> getTransition() {
        if (transition == null) {
            transition = new DrawableCrossFadeTransition(duration, crossFade);
        }
        return transition;
    }

    @Override
    public Transition2<Drawable> buildTransition(DataSource dataSource, boolean isFirstResource) {
        // isFirstResource plays no part. Only the memory cache source skips the animation, so
        // cached images appear at once.
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.getTransition();
        } else {
            return getTransition();
        }
    }

    public static class Builder {

        /**
         * Never assigned, so factories from this Builder always have crossFade set to false.
         */
        private boolean crossFade;
        private final int duration;

        public Builder(int duration) {
            this.duration = duration;
        }

        public DrawableCrossFadeFactory build() {
            return new DrawableCrossFadeFactory(duration, crossFade);
        }
    }
}
