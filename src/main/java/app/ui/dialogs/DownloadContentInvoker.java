package app.ui.dialogs;

import android.app.Activity;

import kotlin.Unit;

/**
 * The download-content click of an LdsError (cases 26 and 27 of app.compose.ui.CallbackInvoker,
 * moved here unchanged with openDownloads, which they call): the action returns the activity to
 * open the downloads from.
 */
public final class DownloadContentInvoker implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 action;

    public DownloadContentInvoker(kotlin.jvm.functions.Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 26:
                // Cases 26 and 27 expect the action to return an Activity; a null result skips
                // opening downloads, and a non-Activity result fails the cast.
                Activity activity = (Activity) this.action.invoke();
                if (activity != null) {
                    ErrorViewBinder.openDownloads(activity);
                }
                return unit;
            case 27:
                Activity activity2 = (Activity) this.action.invoke();
                if (activity2 != null) {
                    ErrorViewBinder.openDownloads(activity2);
                }
                return unit;
        }
        return unit;
    }
}
