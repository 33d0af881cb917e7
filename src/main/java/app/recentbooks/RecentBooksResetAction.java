/*
 * Three-argument suspend lambda that resets the recent-books preference to the All authority on
 * the view model's live data. invoke ignores its first two arguments, builds a fresh copy bound to
 * the third as continuation, and runs it at once; the body never suspends, so Unit comes back
 * directly.
 */
package app.recentbooks;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

public final class RecentBooksResetAction extends SuspendLambda implements ThreeArgFunction {
    public final RecentBooksListViewModel $viewModel;

    public RecentBooksResetAction(RecentBooksListViewModel recentBooksListViewModel, Continuation flowCollector) {
        super(3, flowCollector);
        this.$viewModel = recentBooksListViewModel;
    }

    @Override // app.coroutine.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RecentBooksResetAction recentBooksResetAction = new RecentBooksResetAction(this.$viewModel, (Continuation) obj3);
        return recentBooksResetAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this only throws when the lambda is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // postValue hands the value to the main thread later, so observers see All after this
        // returns.
        this.$viewModel.preferenceLiveData.postValue(new RecentBooksPreference(RecentBooksPreference.Authority.All));
        return Unit.INSTANCE;
    }
}
