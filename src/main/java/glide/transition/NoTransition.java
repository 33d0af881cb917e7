/*
 * No-op transition: applyTransition leaves the view alone and returns false. One shared instance
 * and one factory, which always returns that instance, are handed out under any type parameter
 * through unchecked casts; this works because neither holds type-specific state.
 */
package glide.transition;

import com.bumptech.glide.load.DataSource;

public class NoTransition<R> implements Transition2<R> {

    static final NoTransition<?> instance = new NoTransition<>();
    private static final TransitionFactory<?> factory = new NoTransition.NoTransitionFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> Transition2<R> getTransition() {
        return (NoTransition<R>) instance;
    }

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) factory;
    }

    @Override
    public boolean applyTransition(Object current, ViewAdapter adapter) {
        // False tells the caller that nothing was applied.
        return false;
    }

    public static class NoTransitionFactory<R> implements TransitionFactory<R> {

        @Override
        public Transition2<R> buildTransition(DataSource dataSource, boolean isFirstResource) {
            return NoTransition.getTransition();
        }
    }
}
