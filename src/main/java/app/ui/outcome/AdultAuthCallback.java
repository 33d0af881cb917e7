package app.ui.outcome;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom-sheet fragments (the viewer settings and the rentals sheet); their Hilt bases extend it.
 */
public abstract class AdultAuthCallback extends BottomSheetDialogFragment {
}
