/*
 * Holds one shared ComposableLambda that wraps IconComposable.instance. It is created once, with
 * tracking off, when the class loads.
 */
package viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ViewerComposableSingletons {
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-1347499673, false, IconComposable.instance);
}
