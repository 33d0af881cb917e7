/*
 * Holds two shared composable lambdas created once at class load, wrapping the CloseIconContent
 * and EditModeStatesContent singletons under fixed keys; 456869778 matches the trace key that
 * EditModeStatesContent reports.
 */
package episodelist.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EditModeTopBarComposables {
    public static final ComposableLambda closeIconContent;
    public static final ComposableLambda statesContent;

    static {
        closeIconContent = ComposableLambdaKt.composableLambdaInstance(1296514095, false, CloseIconContent.INSTANCE);
        statesContent = ComposableLambdaKt.composableLambdaInstance(456869778, false, EditModeStatesContent.INSTANCE);
    }
}
