/*
 * Callbacks for a range change, a toggle, and an action on a view together with its CardContent.
 */
package app.viewevents;

import android.view.View;

import app.home.list.CardContent;

public interface ViewEventListener {
    void onRangeChanged(int start, int count);

    void onToggled(boolean checked);

    void onViewAction(View view, CardContent card);
}
