/*
 * Holds two static composable lambdas built once, at class initialization. Each ignores its
 * changed argument and invokes a list-item lambda singleton with the same scope and composer and a
 * changed value of 0.
 */
package comment.main.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComicsPreviewLambdas {
    public static final ComposableLambda previewLight = ComposableLambdaKt.composableLambdaInstance(-1331811691, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> { CommentListLambda1.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });
    /**
     * Same shape as previewLight, but it calls CommentListLambda2.
     */
    public static final ComposableLambda previewDark = ComposableLambdaKt.composableLambdaInstance(-611426339, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> { CommentListLambda2.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });
}
