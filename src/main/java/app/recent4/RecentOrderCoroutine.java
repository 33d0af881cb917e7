package app.recent4;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder;

import app.unit.D_2;

public final class RecentOrderCoroutine extends sf.i implements Af.m_2 {
    public final RecentBooksFragment repository;

    public RecentOrderCoroutine(RecentBooksFragment repository, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.repository = repository;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new RecentOrderCoroutine(this.repository, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        qf.d_2 continuationCallback = (qf.d_2) obj2;
        // The first argument must be a D_2; its value is otherwise unused.
        D_2 unitValue = (D_2) obj;
        // Each call creates a new instance and runs it at once, returning D_2.a.
        RecentOrderCoroutine recentOrderCoroutine = (RecentOrderCoroutine) create(unitValue, continuationCallback);
        D_2 unitValue2 = D_2.a;
        recentOrderCoroutine.invokeSuspend(unitValue2);
        return unitValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // Always selects Recent, whatever argument was passed in.
        this.repository.getSharedViewModel().setOrder(RecentBooksComicOrder.Recent);
        return D_2.a;
    }
}
