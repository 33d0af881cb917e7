/*
 * Dialog dismiss listener that backs out of or finishes a host activity when a dialog closes. An
 * integer kind fixed at construction picks which of the two happens.
 */
package app.recent;

import android.content.DialogInterface;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {

	public final FragmentActivity activity;

	public final int kind;

	public ActivityDismissListener(int kind, FragmentActivity activity) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		switch (this.kind) {
			// Kind 0, and any kind outside 0 to 10 through the default branch, call the activity's
			// own onBackPressed.
			case 0:
				activity.onBackPressed();
				break;

			// Kinds 1 to 5 send back through the activity's OnBackPressedDispatcher, so enabled
			// registered back callbacks get the event first.
			case 1:
				final OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
				dispatcher.onBackPressed();
				break;

			case 2:
				final OnBackPressedDispatcher dispatcher2 = activity.getOnBackPressedDispatcher();
				dispatcher2.onBackPressed();
				break;

			case 3:
				final OnBackPressedDispatcher dispatcher3 = activity.getOnBackPressedDispatcher();
				dispatcher3.onBackPressed();
				break;

			case 4:
				final OnBackPressedDispatcher dispatcher4 = activity.getOnBackPressedDispatcher();
				dispatcher4.onBackPressed();
				break;

			case 5:
				final OnBackPressedDispatcher dispatcher5 = activity.getOnBackPressedDispatcher();
				dispatcher5.onBackPressed();
				break;

			// Kinds 6 to 10 finish the activity outright and skip all back handling.
			case 6:
				activity.finish();
				break;

			case 7:
				activity.finish();
				break;

			case 8:
				activity.finish();
				break;

			case 9:
				activity.finish();
				break;

			case 10:
				activity.finish();
				break;

			default:
				activity.onBackPressed();
				break;
		}
	}
}
