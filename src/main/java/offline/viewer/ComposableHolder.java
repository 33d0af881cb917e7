/*
 * Holds one shared composable lambda, built once at class load, whose body is
 * SnackbarLambda.instance.
 */
package offline.viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1645914859, false, SnackbarLambda.instance);

}
