package app.ui.outcome;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments (update download, legal information, products).
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
