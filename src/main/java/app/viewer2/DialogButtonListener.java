package app.viewer2;

import android.content.DialogInterface;

/**
 * One click listener shared by several dialogs, selected by action code. Some codes dismiss, and
 * others leave the dialog open.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogButtonListener(int action) {
        this.action = action;
    }

    private final void handleClick(DialogInterface dialog, int which) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Codes 0, 7, 9 and 10 leave the dialog open. 7, 9 and 10 only read a static value.
        switch (this.action) {
            case 0:
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                // Code 2 leaves the switch for the null-checked dismiss below; no other code
                // checks the dialog for null.
                break;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            // Kinds 5 and 6 (library copies) and the other version's constant reads of kinds 7, 9 and
            // 10 are in DialogButtonListenerOtherVersion (left out).
            case 7:
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            case 9:
                return;
            case 10:
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
