package comment;

import com.lorvarix.library.data.remote.comment.CommentRemoteApi;

/**
 * The comments' data source: the remote comment API (the graph's id 121).
 */
public final class CommentDataSource {
    public final CommentRemoteApi remoteApi;

    public CommentDataSource(CommentRemoteApi remoteApi) {
        this.remoteApi = remoteApi;
    }
}
