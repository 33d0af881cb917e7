/*
 * Callback that ends the given activity and returns Unit. Kind 0 only finishes it; any other kind
 * first sets result code 100.
 */
package offline.viewer;

import android.app.Activity;

import app.coroutine.NoArgFunction;
import kotlin.Unit;
import com.lorvarix.feature.offline.viewer.OfflineViewerActivity;

public final class ActivityCallback implements NoArgFunction {
    public final OfflineViewerActivity activity;
    public final int kind;

    public ActivityCallback(OfflineViewerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                Activity baseActivity = this.activity;
                // The result is set before finish so that the caller receives code 100 when the
                // activity closes.
                baseActivity.setResult(100);
                baseActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
