/*
 * Continuation for LicenseRepository.requestLicense that keeps only a nonce. On resume it records
 * the result, sets bit 31 of resultFlags, and re-enters requestLicense with null and 0L arguments
 * and itself.
 */
package drm;

public final class FetchLicenseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public long nonce;

    public final LicenseRepository owner;

    public FetchLicenseContinuation(LicenseRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.requestLicense(null, 0L, null, null, null, this);
    }
}
