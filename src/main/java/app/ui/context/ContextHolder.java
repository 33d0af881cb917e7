/*
 * Holds one Context, fixed in the constructor and never reassigned.
 */
package app.ui.context;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
