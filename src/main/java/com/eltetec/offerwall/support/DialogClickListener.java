/*
 * Dialog button listener that dispatches by kind. Kind 0 casts target to ImagePickClickListener
 * for onPositiveClick, and any other kind casts it to ContactFragment for handleDeleteDialog. A
 * target that does not match its kind throws ClassCastException at click time.
 */
package com.eltetec.offerwall.support;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ImagePickClickListener.onPositiveClick((ImagePickClickListener) target, dialog, which);
                return;
            default:
                ContactFragment.handleDeleteDialog((ContactFragment) target, dialog, which);
        }
    }
}
