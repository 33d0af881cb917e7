/*
 * Coroutine body that opens the artists screen from a HomeBannerFragment. create copies the
 * captured fragment into a fresh instance bound to a new continuation. invoke builds that copy and
 * runs invokeSuspend on it at once. invokeSuspend starts ArtistsActivity with an explicit Intent
 * built from the fragment's context.
 */
package app.events3;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.comics.view.artist.ArtistsActivity;

import kotlin.Unit;

public final class ArtistsLaunchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Captured fragment; its context both builds the Intent and decides whether anything is
     * launched at all.
     */
    public final HomeBannerFragment fragment;

    public ArtistsLaunchLambda(HomeBannerFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation)(new ArtistsLaunchLambda(this.fragment, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ArtistsLaunchLambda lambda = (ArtistsLaunchLambda) this.create(p1, (kotlin.coroutines.Continuation)p2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, so callers of invoke always get Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HomeBannerFragment fragment = this.fragment;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; the Unit passed in by invoke passes
        // straight through.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            Context context = fragment.getContext();
            // A detached fragment has no context, so the launch is skipped instead of building an
            // Intent from null.
            if (context != null) {
                Intent intent = new Intent(context, (Class)ArtistsActivity.class);
                fragment.startActivity(intent);
            }
        } catch (Throwable e) {
            // Failures while opening the artists screen are ignored.
        }
        return Unit.INSTANCE;
    }
}
