/*
 * Coroutine body that answers whether an episode's thumbnail file exists on disk with nonzero
 * length, returning a Boolean. invoke builds a fresh copy from create and returns invokeSuspend's
 * result directly.
 */
package app.download7;

import java.io.File;

public final class FileExistsCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String directory;
    public final String fileName;
    public final CdnConfig storage;
    public final long episodeId;

    public FileExistsCheck(String directory, String fileName, CdnConfig storage, long episodeId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.directory = directory;
        this.fileName = fileName;
        this.storage = storage;
        this.episodeId = episodeId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new FileExistsCheck(directory, fileName, storage, episodeId, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unlike the tag-search tasks, the Boolean produced by invokeSuspend is returned to the
        // caller instead of being replaced by Unit.
        return ((FileExistsCheck) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Boolean valueOf;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A blank directory or file name gives FALSE without touching the file system; for
        // example, a directory of "  " is blank and returns FALSE at once.
        if (kotlin.text.StringsKt.isBlank(this.directory) || kotlin.text.StringsKt.isBlank(this.fileName)) {
            return Boolean.FALSE;
        }
        // The path comes from storage.downloadPathProvider using the episode id together with the
        // directory and file name held by this task.
        File file = new File(this.storage.downloadPathProvider
                .thumbnailPath(this.episodeId, this.directory, this.fileName));
        // An existing but empty file counts as absent: length 0 gives FALSE, and only a file that
        // exists with length 1 or more gives TRUE.
        if (!file.exists() || file.length() <= 0) {
            valueOf = Boolean.FALSE;
        } else {
            valueOf = Boolean.TRUE;
        }
        return valueOf;
    }
}
