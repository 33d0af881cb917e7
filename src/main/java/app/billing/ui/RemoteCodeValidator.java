/*
 * Maps a remote error code into its own negative range; for example, remote -150 and category 3
 * give -2000000 - 150 + 3 = -2000147, and codes outside -999999 to 0 throw
 * IllegalArgumentException.
 */
package app.billing.ui;

public final class RemoteCodeValidator {

    public static final int remoteCode(RemoteCodeValidator validator, int remoteErrorCode, int category) {
        if (remoteErrorCode >= -999999 && remoteErrorCode <= 0) {
            return -2000000 - (0 - remoteErrorCode) + category;
        } else {
            throw new IllegalArgumentException("Remote code must be in range from -999999 to 0");
        }
    }
}
