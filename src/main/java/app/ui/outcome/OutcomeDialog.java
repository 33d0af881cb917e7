package app.ui.outcome;

import android.content.Context;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the app's plain progress dialogs that belong to an activity.
 */
public abstract class OutcomeDialog extends AppCompatDialog {

    public OutcomeDialog(Context context) {
        super(context);
    }
}
