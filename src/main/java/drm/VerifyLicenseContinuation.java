/*
 * Continuation for LicenseRepository.acquireLicense that carries the validator, nonce, device id,
 * signed data, signature and package name. On resume it stores the result, sets bit 31 of
 * resultFlags the same way CheckLicenseContinuation does, and calls acquireLicense again with
 * itself as the continuation.
 */
package drm;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

public final class VerifyLicenseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public LicenseRepository validator;
    public long nonce;
    public String deviceId;
    public String signedData;
    public String signature;
    public String packageName;
    
    /**
     * The repository whose acquireLicense is re-entered each time this continuation resumes.
     */
    public final LicenseRepository owner;

    public VerifyLicenseContinuation(LicenseRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // acquireLicense takes four values before the continuation, one fewer than
        // fetchLicenseWithRetry and requestLicense; all four are passed as null or 0L.
        return owner.acquireLicense(null, 0L, null, null, this);
    }
}
