/*
 * Holds one shared ComposableLambda around SnackbarLambda.instance, built once when the class
 * loads so every use reuses that same object.
 */
package app.comment.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda snackbarLambda = ComposableLambdaKt.composableLambdaInstance(980514297, false, SnackbarLambda.instance);
}
