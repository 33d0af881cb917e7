package app.hilt2;

import android.os.Looper;

import app.comment.CommentUtils;

import java.util.HashSet;
import java.util.Iterator;

// Called when the view model is cleared
public final class ViewModelCloseables {
    public final HashSet closeables = new HashSet<>();

    /**
     * Must run on the main thread. The main thread is looked up once and cached in CommentUtils.
     */
    public final void closeAll() {
        if (CommentUtils.mainThread == null) {
            CommentUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != CommentUtils.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = closeables.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
    }
}
