package app.arcade.attendance;

/**
 * Dismisses the purchase dialog. The body has no suspension point, so invoke runs it to the end at
 * once and returns the unit.
 */
public final class DismissFragmentCoroutine extends sf.i implements Af.m_2 {
    public final PurchaseFragment fragment;
    public DismissFragmentCoroutine(PurchaseFragment purchaseFragment, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.fragment = purchaseFragment;
    }

    @Override
    final public qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new DismissFragmentCoroutine(fragment, continuationCallback);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and ignores the unit argument.
        qf.d_2 intrinsicsCreateCoroutineUnintercepted = create((app.unit.D_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unit = app.unit.D_2.a;
        DismissFragmentCoroutine coroutine = (DismissFragmentCoroutine) intrinsicsCreateCoroutineUnintercepted;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        app.unit.D_2 unit = app.unit.D_2.a;
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        fragment.dismiss();
        return unit;
    }
}
