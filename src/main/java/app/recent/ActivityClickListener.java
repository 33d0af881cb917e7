/*
 * Dialog click listener that backs out of or finishes a host activity. An integer kind fixed at
 * construction picks the action, and the button index passed to onClick is ignored.
 */
package app.recent;

import android.content.DialogInterface;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

public final class ActivityClickListener implements DialogInterface.OnClickListener {

	public final FragmentActivity activity;

	public final int kind;

	public ActivityClickListener(int kind, FragmentActivity activity) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.kind) {
			case 0:
				activity.onBackPressed();
				break;

			case 1:
				// Kind 1 goes through the dispatcher, so enabled registered back callbacks run
				// before default back handling; kinds 0 and default call the activity's own
				// onBackPressed instead.
				final OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
				dispatcher.onBackPressed();
				break;

			// Kinds 2 through 5 all end the activity directly, with no back handling.
			case 2:
				activity.finish();
				break;

			case 3:
				activity.finish();
				break;

			case 4:
				activity.finish();
				break;

			case 5:
				activity.finish();
				break;

			default:
				activity.onBackPressed();
				break;
		}
	}
}
