/*
 * Continuation that holds LicenseRepository.fetchLicenseWithRetry's working values: validator,
 * nonce, device id, signed data, signature and package name. When resumed, it stores the result,
 * sets bit 31 of resultFlags, and calls fetchLicenseWithRetry again with null and 0L arguments and
 * itself as the continuation.
 */
package drm;

public final class CheckLicenseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public LicenseRepository validator;
    public long nonce;
    public String deviceId;
    public String signedData;
    public String signature;
    public String packageName;
    public final LicenseRepository owner;

    public CheckLicenseContinuation(LicenseRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits; for example, 1
        // becomes -2147483647.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchLicenseWithRetry(
                null,
                0L,
                null,
                null,
                null,
                this);
    }
}
