package app.download;

public final class PauseDownloadContinuation extends sf.c_2 {

    public final EpisodeDownloadRepository repository;

    public PauseDownloadContinuation(EpisodeDownloadRepository downloadRepo, sf.c_2 c) {
        super(c);
        this.repository = downloadRepo;
    }
    public Object result;

    public int state;
    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Sign bit marks the frame as resumed; reportDownloadComplete is then re-entered with this
        // frame.
        this.state |= Integer.MIN_VALUE;

       return repository.reportDownloadComplete(null, 0, 0L, this);
    }
}
