/*
 * Immutable snapshot of the password change form: one nullable error per field, two loading flags
 * and the change button's enabled flag. copy builds a new snapshot from an old one and takes each
 * field either from the source or from its argument, according to a bit mask. equals and hashCode
 * compare all six fields by value, so two snapshots with the same contents are equal.
 */
package app.event;

public final class PasswordChangeUiState {
    /**
     * A null error field means that field currently shows no error message.
     */
    public final ConfirmPasswordError confirmPasswordError;
    public final CurrentPasswordError currentPasswordError;
    public final boolean isChangeButtonEnabled;
    public final boolean isChangePasswordLoading;
    public final boolean isPostponeLoading;
    public final NewPasswordError newPasswordError;

    /**
     * The three booleans arrive in the order change-loading, postpone-loading, button-enabled,
     * which differs from the field declaration order, so pass them positionally with care.
     */
    public PasswordChangeUiState(CurrentPasswordError currentPasswordError, NewPasswordError newPasswordError, ConfirmPasswordError confirmPasswordError, boolean z, boolean z2, boolean z3) {
        this.currentPasswordError = currentPasswordError;
        this.newPasswordError = newPasswordError;
        this.confirmPasswordError = confirmPasswordError;
        this.isChangePasswordLoading = z;
        this.isPostponeLoading = z2;
        this.isChangeButtonEnabled = z3;
    }

    /**
     * Each set bit in the mask keeps the source's value for one field, in constructor order: 1
     * current error, 2 new error, 4 confirm error, 8 change loading, 16 postpone loading, 32
     * button enabled. A clear bit takes the argument instead. Mask 59, binary 111011, replaces
     * only confirmPasswordError.
     */
    public static PasswordChangeUiState copy(PasswordChangeUiState passwordChangeUiState, CurrentPasswordError currentPasswordError, NewPasswordError newPasswordError, ConfirmPasswordError confirmPasswordError, boolean z, boolean z2, boolean z3, int i) {
        if ((i & 1) != 0) {
            currentPasswordError = passwordChangeUiState.currentPasswordError;
        }
        CurrentPasswordError currentPasswordError2 = currentPasswordError;
        if ((i & 2) != 0) {
            newPasswordError = passwordChangeUiState.newPasswordError;
        }
        NewPasswordError newPasswordError2 = newPasswordError;
        if ((i & 4) != 0) {
            confirmPasswordError = passwordChangeUiState.confirmPasswordError;
        }
        ConfirmPasswordError confirmPasswordError2 = confirmPasswordError;
        if ((i & 8) != 0) {
            z = passwordChangeUiState.isChangePasswordLoading;
        }
        boolean z4 = z;
        if ((i & 16) != 0) {
            z2 = passwordChangeUiState.isPostponeLoading;
        }
        boolean z5 = z2;
        if ((i & 32) != 0) {
            z3 = passwordChangeUiState.isChangeButtonEnabled;
        }
        // Dereferences the source, so a null source throws NullPointerException here even when the
        // mask is zero and no field was read from it.
        passwordChangeUiState.getClass();
        return new PasswordChangeUiState(currentPasswordError2, newPasswordError2, confirmPasswordError2, z4, z5, z3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordChangeUiState)) {
            return false;
        }
        PasswordChangeUiState passwordChangeUiState = (PasswordChangeUiState) obj;
        if (this.currentPasswordError != passwordChangeUiState.currentPasswordError) {
            return false;
        }
        if (this.newPasswordError != passwordChangeUiState.newPasswordError) {
            return false;
        }
        if (this.confirmPasswordError != passwordChangeUiState.confirmPasswordError || this.isChangePasswordLoading != passwordChangeUiState.isChangePasswordLoading) {
            return false;
        }
        if (this.isPostponeLoading != passwordChangeUiState.isPostponeLoading) {
            return false;
        }
        return this.isChangeButtonEnabled == passwordChangeUiState.isChangeButtonEnabled;
    }

    @Override
    public final int hashCode() {
        CurrentPasswordError currentPasswordError = this.currentPasswordError;
        int i = 0;
        NewPasswordError newPasswordError = this.newPasswordError;
        // Each null error contributes 0, and the six fields are folded with multiplier 31 in
        // constructor order. These are the same fields equals compares, so equal states always
        // hash equally.
        int m = ((currentPasswordError == null ? 0 : currentPasswordError.hashCode()) * 31 + (newPasswordError == null ? 0 : newPasswordError.hashCode())) * 31;
        ConfirmPasswordError confirmPasswordError = this.confirmPasswordError;
        if (confirmPasswordError != null) {
            i = confirmPasswordError.hashCode();
        }
        return Boolean.hashCode(this.isChangeButtonEnabled) + (Boolean.hashCode(this.isPostponeLoading) + (Boolean.hashCode(this.isChangePasswordLoading) + (m + i) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "PasswordChangeUiState(currentPasswordError=" + this.currentPasswordError + ", newPasswordError=" + this.newPasswordError + ", confirmPasswordError=" + this.confirmPasswordError + ", isChangePasswordLoading=" + this.isChangePasswordLoading + ", isPostponeLoading=" + this.isPostponeLoading + ", isChangeButtonEnabled=" + this.isChangeButtonEnabled + ")";
    }
}
