package comment.reply;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReplyComposableSingletons {
    /**
     * A single shared instance, created at class load, that wraps
     * ReplySnackbarComposable (ReplySnackbarContentKt).
     */
    public static final ComposableLambda replyScreenLambda = ComposableLambdaKt.composableLambdaInstance(-545363409, false, ReplySnackbarContentKt.getReplySnackbarContent());
}
