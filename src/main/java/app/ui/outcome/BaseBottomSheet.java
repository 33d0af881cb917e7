package app.ui.outcome;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets shown over lists (ranking and browse filters).
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
}
