/*
 * Stores the selected page index in OfflineViewerViewModel. It calls onPageChanged only when an
 * earlier index existed and differs from the new one.
 */
package offline.viewer;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class PageIndexUpdater extends SuspendLambda implements TwoArgFunction {
    public final OfflineViewerViewModel this$0;
    public final int $page;

    public PageIndexUpdater(OfflineViewerViewModel offlineViewerViewModel, int page, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = offlineViewerViewModel;
        this.$page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new PageIndexUpdater(this.this$0, this.$page, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageIndexUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        Integer previousPage = this.this$0.selectedIndex;
        // The new index is stored before the callback, so onPageChanged already sees it.
        this.this$0.selectedIndex = this.$page;
        // Examples: from null to 3, the index is stored with no callback. From 3 to 3, there is no
        // callback. From 3 to 5, onPageChanged runs once.
        if (previousPage != null && previousPage.intValue() != this.$page) {
            this.this$0.onPageChanged();
        }
        return Unit.INSTANCE;
    }
}
