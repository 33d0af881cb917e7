package app.events3;

import Ug.A_2;

import app.unit.D_2;

public final class ContentLaunchLambda extends sf.i implements Af.m_2 {
    public Object scope;

    public final BannerFragment viewModel;

    public ContentLaunchLambda(BannerFragment viewModel, qf.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        ContentLaunchLambda lambda = new ContentLaunchLambda(this.viewModel, completion);
        // Stored here because invokeSuspend casts this field; invoke always passes through create
        // first, so it is set before it is read.
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ContentLaunchLambda lambda = (ContentLaunchLambda) this.create(p1, (qf.d_2)p2);
        D_2 unit = D_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        // Relies on scope having been filled by create; a direct invokeSuspend call on an
        // uncreated instance would cast null.
        Ug.D_2.A((A_2)this.scope, null, null, (Af.m_2)(new BannerStateCollector(this.viewModel, (qf.d_2)null)), 3);
        return D_2.a;
    }
}
