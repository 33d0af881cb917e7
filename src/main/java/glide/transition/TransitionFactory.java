/*
 * Chooses a Transition2 for a resource from its data source and whether it is the first resource.
 */
package glide.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {

    Transition2<R> buildTransition(DataSource dataSource, boolean isFirstResource);
}
