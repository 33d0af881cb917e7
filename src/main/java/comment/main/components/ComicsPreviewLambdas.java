package comment.main.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComicsPreviewLambdas {
    /**
     * The first argument is the lambda's fixed key, and each instance needs its own. tracked is
     * false for both.
     */
    public static final ComposableLambda previewLight = ComposableLambdaKt.composableLambdaInstance(-1331811691, false, CommentListLambda1.INSTANCE);
    public static final ComposableLambda previewDark = ComposableLambdaKt.composableLambdaInstance(-611426339, false, CommentListLambda2.INSTANCE);
}
