package app.events3;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.comics.view.artist.ArtistsActivity;

import app.unit.D_2;

public final class ArtistsLaunchLambda extends sf.i implements Af.m_2 {
    public final HomeBannerFragment fragment;

    public ArtistsLaunchLambda(HomeBannerFragment fragment, qf.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return (qf.d_2)(new ArtistsLaunchLambda(this.fragment, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ArtistsLaunchLambda lambda = (ArtistsLaunchLambda) this.create(p1, (qf.d_2)p2);
        D_2 unit = D_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HomeBannerFragment fragment = this.fragment;
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        // Because every Throwable is caught, this lambda always finishes with unit, even when
        // building or starting the intent fails.
        try {
            Context context = fragment.getContext();
            // A fragment not attached to a host returns null here, in which case no activity is
            // started.
            if (context != null) {
                int initialValue = ArtistsActivity.INITIAL_VALUE;
                Intent intent = new Intent(context, (Class)ArtistsActivity.class);
                // The intent carries no extras, so the artists screen opens with its own defaults.
                fragment.startActivity(intent);
            }
        } catch (Throwable e) {
            // Failures while opening the artists screen are ignored.
        }
        return D_2.a;
    }
}
