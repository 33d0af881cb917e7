package app.comics.episodes;

import android.content.Context;

import app.util7.MiscUtilsKt;
import app.deeplink.DeeplinkIntents;
import app.unit.D_2;

/**
 * Opens the tag detail screen for tagName each time it runs. The incoming value is ignored.
 */
public final class OpenTagDetailLambda extends sf.i implements Af.m_2 {
    public final ComicEpisodesFragment fragment;
    public final String tagName;

    public OpenTagDetailLambda(ComicEpisodesFragment comicEpisodesFragment, String str, qf.d_2 continuation) {
        super(2, continuation);
        this.fragment = comicEpisodesFragment;
        this.tagName = str;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new OpenTagDetailLambda(this.fragment, this.tagName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenTagDetailLambda) create((D_2) obj, (qf.d_2) obj2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        Context context = this.fragment.getContext();
        // getContext is null while the fragment is detached. The navigation is then dropped
        // instead of calling startActivity without a host.
        if (context != null) {
            this.fragment.startActivity(DeeplinkIntents.tagDetailIntent(context, this.tagName));
        }
        return D_2.a;
    }
}
