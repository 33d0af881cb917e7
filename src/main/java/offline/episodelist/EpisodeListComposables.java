/*
 * Holds one composable lambda, created once at class load, that wraps
 * DownloadedEpisodeSnackbarLambda.instance under a fixed key and is not tracked.
 */
package offline.episodelist;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EpisodeListComposables {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(311313569, false, DownloadedEpisodeSnackbarLambda.instance);
}
