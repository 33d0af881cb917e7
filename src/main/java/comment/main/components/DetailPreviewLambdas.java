package comment.main.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class DetailPreviewLambdas {
    /**
     * Each instance needs its own fixed key. Both are created with tracked set to false.
     */
    public static final ComposableLambda previewSmall = ComposableLambdaKt.composableLambdaInstance(-35078759, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> { MyListBoxItem.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });
    public static final ComposableLambda previewLarge = ComposableLambdaKt.composableLambdaInstance(1635513169, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> { MyListTextItem.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });
}
