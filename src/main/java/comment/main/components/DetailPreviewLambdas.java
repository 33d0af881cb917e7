package comment.main.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DetailPreviewLambdas {
    /**
     * Each instance needs its own fixed key. Both are created with tracked set to false.
     */
    public static final ComposableLambda previewSmall = ComposableLambdaKt.composableLambdaInstance(-35078759, false, MyListBoxItem.INSTANCE);
    public static final ComposableLambda previewLarge = ComposableLambdaKt.composableLambdaInstance(1635513169, false, MyListTextItem.INSTANCE);
}
