/*
 * Keeps the state of a suspended DownloadReporter.reportDownloads call: the saved reporter, two
 * strings, a List, an iterator over it and the current EpisodeDownloadEntity.
 */
package app.retry;

import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity;

import java.util.Iterator;
import java.util.List;

public final class DownloadListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DownloadReporter savedReporter;
    public String firstText;
    public String secondText;
    public List list;
    public Iterator iterator;
    public EpisodeDownloadEntity entity;
    public Object result;
    public int label;
    public final DownloadReporter reporter;

    public DownloadListContinuation(DownloadReporter downloadReporter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.reporter = downloadReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both argument slots get null, so the list, the strings and the iteration position reach
        // the resumed call only through this frame; label's sign bit is set just before.
        return this.reporter.reportDownloads(null, null, this);
    }
}
