package app.episodedownload;

public final class AgreeContinuation extends sf.c_2 {
    public EpisodeDownloadCollector helper;
    public Object result;
    public int label;
    public final EpisodeDownloadCollector collector;

    public AgreeContinuation(EpisodeDownloadCollector episodeDownloadCollector, qf.d_2 continuation) {
        super(continuation);
        this.collector = episodeDownloadCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.onPurchaseChecked(false, this);
    }
}
