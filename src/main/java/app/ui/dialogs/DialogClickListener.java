/*
 * A click listener for a DownloadDialogFragment. Every click dismisses the dialog and then runs
 * one optional callback chosen by $r8$classId.
 */
package app.ui.dialogs;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DownloadDialogFragment owner;

    public /* synthetic */ DialogClickListener(DownloadDialogFragment downloadDialogFragment, int i) {
        this.$r8$classId = i;
        this.owner = downloadDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        DownloadDialogFragment downloadDialogFragment = this.owner;
        switch (i) {
            case 0:
                // For 0, dismiss is called before getCallback is read and run. When getCallback
                // returns null, the click only dismisses.
                downloadDialogFragment.dismiss();
                Function0<Object> binaryActionDispatcher = downloadDialogFragment.getCallback();
                if (binaryActionDispatcher != null) {
                    binaryActionDispatcher.invoke();
                    break;
                }
                break;
            default:
                // Every other $r8$classId does the same with getDismissListener in place of
                // getCallback.
                downloadDialogFragment.dismiss();
                Function0<Object> mainActivityAction = downloadDialogFragment.getDismissListener();
                if (mainActivityAction != null) {
                    mainActivityAction.invoke();
                    break;
                }
                break;
        }
    }
}
