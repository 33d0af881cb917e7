/*
 * License error wrapping the Exception that caused it under the fixed message "License API call
 * failed".
 */
package drm;

public final class LicenseApiException extends LicenseException {
    public LicenseApiException(Exception apk) {
        super("License API call failed", apk);
    }
}
