/*
 * Abstract checked base for the license errors; message and cause go straight to Exception.
 */
package drm;

public abstract class LicenseException extends Exception {
    public LicenseException(String apk, Throwable hibernateJpaProperties) {
        super(apk, hibernateJpaProperties);
    }
}
