/*
 * Immutable value holding one boolean; equality, hash code and text form all come from that flag
 * alone, so two results with the same flag compare equal and can be used as the same map key.
 */
package app.ui.support;

public final class ConfirmDialogResult {
    public final boolean isCheckboxChecked;

    public ConfirmDialogResult(boolean isCheckboxChecked) {
        this.isCheckboxChecked = isCheckboxChecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmDialogResult)) {
            return false;
        }
        return isCheckboxChecked == ((ConfirmDialogResult) other).isCheckboxChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isCheckboxChecked);
    }

    @Override
    public final String toString() {
        return "ConfirmDialogResult(isCheckboxChecked=" + isCheckboxChecked + ")";
    }
}
