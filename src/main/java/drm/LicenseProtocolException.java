/*
 * Concrete LicenseException with caller-supplied message and cause, catchable apart from its
 * sibling subclasses.
 */
package drm;

public final class LicenseProtocolException extends LicenseException {
    public LicenseProtocolException(String apk, Throwable hibernateJpaProperties) {
        super(apk, hibernateJpaProperties);
    }
}
