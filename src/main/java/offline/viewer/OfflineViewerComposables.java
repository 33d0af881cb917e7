/*
 * Holds three shared composable lambdas, built once at class load: one over ArgumentKey.instance
 * and one over each OfflineViewerLambda variant. Each variant's key matches the key that its body
 * traces with.
 */
package offline.viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OfflineViewerComposables {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1951390518, false, ArgumentKey.instance);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1941727301, false, OfflineViewerLambda.CONTENT_2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1033940177, false, OfflineViewerLambda.CONTENT_3);

}
