package app.main;

import com.google.android.gms.ads.MobileAds;
import com.lorvarix.ui.main.MainActivity;

public final class MobileAdsInitializer extends sf.i implements Af.m_2 {
    public final MainActivity $activity;

    public MobileAdsInitializer(MainActivity mainActivity, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuationCallback) {
        // Each invoke builds a new instance through create, then runs it with the unit value.
        return ((MobileAdsInitializer) create(obj, (qf.d_2) continuationCallback)).invokeSuspend(app.unit.D_2.a);
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new MobileAdsInitializer(this.$activity, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k4.m_2.z(obj);
        // Ads initialization failures are ignored
        try {
            // The result is unit either way, so callers cannot tell whether initialization
            // succeeded.
            MobileAds.initialize(this.$activity);
            return app.unit.D_2.a;
        } catch (Throwable unused) {
            return app.unit.D_2.a;
        }
    }
}
