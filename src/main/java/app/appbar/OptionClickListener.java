/*
 * Routes a click to one AppbarActions handler, chosen by the integer passed at construction, so
 * one listener class can serve several app bar buttons.
 */
package app.appbar;

import android.view.View;

import app.toolbar.AppbarActions;

public final class OptionClickListener implements View.OnClickListener {
    public final int caseId;
    public final AppbarActions actions;

    public OptionClickListener(AppbarActions appbarActions, int i) {
        this.caseId = i;
        this.actions = appbarActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 1 and 5 both call onToggleClick, and 2 and 6 both call onHelpClick. Id 0 calls no
        // handler, though getClass still throws if actions is null. Any id outside 0 to 6 falls
        // through to onDefaultClick.
        switch (this.caseId) {
            case 0:
                this.actions.getClass();
                return;
            case 1:
                this.actions.onToggleClick();
                return;
            case 2:
                this.actions.onHelpClick();
                return;
            case 3:
                this.actions.onSettingsClick();
                return;
            case 4:
                this.actions.onMoreClick();
                return;
            case 5:
                this.actions.onToggleClick();
                return;
            case 6:
                this.actions.onHelpClick();
                return;
            default:
                this.actions.onDefaultClick();
                return;
        }
    }
}
