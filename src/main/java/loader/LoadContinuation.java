/*
 * Continuation for DeleteSharedStatement.load. On resume it stores the resumed value and sets the
 * sign bit of label to mark a resume.
 */
package loader;

import android.graphics.Bitmap;

import image.ImageRequest;
import image.LoadResult;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DeleteSharedStatement loader;
    public BaseSettingsFragment key;
    public ImageRequest request;
    public Bitmap bitmap;
    public LoadResult result;
    public int label;
    public Object value;
    public final DeleteSharedStatement loaderRef;

    public LoadContinuation(DeleteSharedStatement deleteSharedStatement, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loaderRef = deleteSharedStatement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // load is re-entered with null and 0 for its other arguments and this continuation, from
        // which it reads the stored value and label.
        return DeleteSharedStatement.load(this.loaderRef, null, 0, this);
    }
}
