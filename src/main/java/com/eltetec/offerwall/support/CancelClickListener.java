/*
 * Dialog button listener that passes the dialog and the clicked button unchanged to
 * ImagePickClickListener.onNegativeClick.
 */
package com.eltetec.offerwall.support;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ImagePickClickListener.onNegativeClick(dialog, which);
    }
}
