/*
 * Resumption frame for EpisodeDownloadRepository.toEpisodeDownload. The source, tokenType, client,
 * token, time and attempt fields are not written in this class. invokeSuspend stores the delivered
 * result, sets the sign bit of label and calls toEpisodeDownload again with two nulls and this
 * frame, so the method sees a negative label on re-entry.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.loader.DownloadedComicSummary;

public final class SettingsSyncContinuation extends ContinuationImpl {
    public EpisodeDownloadRepository source;
    public DownloadedComicSummary tokenType;
    public String clientId;
    public String clientSecret;
    public String accessToken;
    public String refreshToken;
    public long issuedAt;
    public long expiresAt;
    public long interval;
    public long now;
    public int attempt;
    public Object result;
    public int label;
    public final EpisodeDownloadRepository owner;

    public SettingsSyncContinuation(EpisodeDownloadRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.toEpisodeDownload(null, null, this);
    }
}
