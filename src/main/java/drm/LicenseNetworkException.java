/*
 * Concrete LicenseException with caller-supplied message and cause, catchable apart from its
 * sibling subclasses.
 */
package drm;

public final class LicenseNetworkException extends LicenseException {
    public LicenseNetworkException(String apk, Throwable hibernateJpaProperties) {
        super(apk, hibernateJpaProperties);
    }
}
