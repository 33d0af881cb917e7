/*
 * Holds the state of a suspended fetchLicense call: a task, a license and one untyped value
 * survive the suspension, and resuming calls fetchLicense again with a null first argument and
 * this object. Unlike most of its sibling continuations, it saves no worker beyond the final one
 * set in the constructor.
 */
package app.download2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import drm.LicenseApiException;
import drm.LicenseNetworkException;
import drm.LicenseProtocolException;
import playback.EpisodeLicense;

import com.lorvarix.core.download.worker.EpisodeDownloadWorker;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

public final class FetchLicenseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public EpisodeDownloadTask savedTask;
    public EpisodeLicense savedInput;
    public Object savedValue;
    public final EpisodeDownloadWorker worker;

    public FetchLicenseContinuation(final EpisodeDownloadWorker worker, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    /**
     * These checked exceptions are the ones fetchLicense declares: three license exceptions plus
     * I/O, key store, algorithm, provider and certificate errors. They pass straight out to
     * whoever resumes this continuation.
     */
    @Override
    public final Object invokeSuspend(final Object result) throws LicenseApiException, LicenseNetworkException, LicenseProtocolException, IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.fetchLicense(null, this);
    }
}
