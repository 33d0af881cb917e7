package app.ui.outcome;

import android.content.Context;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the app's plain dialogs that belong to an activity.
 */
public abstract class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
