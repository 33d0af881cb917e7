package app.ui.outcome;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's small fragments that are shown as a dialog or in place (coin product, filter description, dismiss button).
 */
public abstract class BaseFragment extends DialogFragment {
}
