/*
 * Holds one shared composable lambda wrapping BackIconComposable; its key -910266742 matches the
 * trace key used inside that body.
 */
package app.compose.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BackTitleAppBarComposables {

    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-910266742, false, BackIconComposable.INSTANCE);
}
