package app.ui.support;

import app.concurrent.TaskExecutor;
import app.continuation.EmptyCoroutineContext;
import app.dispatch.BoundedDispatcher;
import app.dispatch.DispatchChecks;
import app.ignite.ServiceConnectionListener;
import app.json.JsonStreamWriter;
import app.logging.Logger;
import app.platform2.NetworkCallbackTask;
import app.shared.SharedUtils;
import app.video.Analytics;
import ui.BannerItem;
import ui.CancelHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import org.json.JSONObject;

/**
 * The behaviour depends on kind. 0 fits an image, 1 hands a banner item to a handler, 2 drains a
 * BoundedDispatcher queue, and any other value resolves a service version.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public Object payload;
    public final Object target;

    public DispatchTask(int selector, Object promise, Object context) {
        this.kind = selector;
        this.payload = promise;
        this.target = context;
    }

    /**
     * This constructor fills the same fields as the other one; only the parameter order differs.
     */
    public DispatchTask(int selector, Object targetView, Runnable runnable) {
        this.kind = selector;
        this.target = targetView;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppCompatImageView imageView = (AppCompatImageView) this.target;
                Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    float imageViewWidth = (float) imageView.getWidth();
                    float imageViewHeight = (float) imageView.getHeight();
                    float drawableWidth = drawable.getIntrinsicWidth();
                    float drawableHeight = drawable.getIntrinsicHeight();
                    // A zero size for the view or the drawable (before layout, or an intrinsic
                    // size of -1) leaves the matrix untouched and avoids a division by zero.
                    if (!(imageViewWidth <= 0.0F) && !(imageViewHeight <= 0.0F) && !(drawableWidth <= 0.0F) && !(drawableHeight <= 0.0F)) {
                        // The larger ratio makes the drawable cover the whole view, so one axis
                        // may overflow.
                        float scaleFactor = Math.max(imageViewWidth / drawableWidth, imageViewHeight / drawableHeight);
                        Matrix matrix = new Matrix();
                        matrix.setScale(scaleFactor, scaleFactor);
                        // Shifting by the full overflow pins the bottom-right corners together.
                        // For example, a 100x200 view with a 50x50 drawable gives scale 4, a
                        // 200x200 image and a shift of (-100, 0).
                        matrix.postTranslate(imageViewWidth - drawableWidth * scaleFactor, imageViewHeight - drawableHeight * scaleFactor);
                        imageView.setImageMatrix(matrix);
                    }
                }
                return;
            case 1:
                CancelHandler handler = (CancelHandler) this.target;
                handler.handle((BannerItem) this.payload);
                return;
            case 2:
                try {
                    int i = 0;
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable exception) {
                            // A failing task is reported, and the loop goes on to the next one
                            // instead of ending the worker.
                            CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, exception);
                        }
                        Runnable runnable = ((BoundedDispatcher) this.target).nextTask();
                        if (runnable == null) {
                            return;
                        }
                        this.payload = runnable;
                        // After 16 tasks in a row, hand this worker back to the dispatcher if it needs to dispatch.
                        if (++i >= 16) {
                            BoundedDispatcher limiter = (BoundedDispatcher) this.target;
                            if (DispatchChecks.isDispatchNeeded(limiter.dispatcher, limiter)) {
                                BoundedDispatcher owner = (BoundedDispatcher) this.target;
                                // The next task is already in payload, so dispatching this
                                // runnable again resumes with it.
                                DispatchChecks.dispatch(owner.dispatcher, owner, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // This is reached only when a throwable escapes the loop. The running-worker
                    // count is released under the lock before rethrowing, so it does not keep
                    // counting a dead worker.
                    BoundedDispatcher limiter = (BoundedDispatcher) this.target;
                    synchronized (limiter.workerLock) {
                        BoundedDispatcher.runningWorkers.decrementAndGet(limiter);
                    }
                    throw th;
                }
            default:
                ServiceConnectionListener listener = (ServiceConnectionListener) this.target;
                JsonStreamWriter versionInfo;
                resolve: {
                    if (listener.isConnected()) {
                        try {
                            versionInfo = SharedUtils.parseIgniteVersion(new JSONObject(listener.service.version()));
                            break resolve;
                        } catch (Exception exception) {
                            Analytics.reportError(com.digitalturbine.ignite.authenticator.events.b.ONE_DT_GENERAL_ERROR, exception);
                            Logger.log("%s: resolveIgniteServiceVersion : unable to resolve version : %s", new Object[] {"IgniteAuthenticationComponent", exception.toString()});
                        }
                    }
                    // When the service is disconnected or the version fails to parse, the result
                    // falls back to an empty version flagged false.
                    versionInfo = new JsonStreamWriter(false, "");
                }
                listener.serviceVersion = versionInfo;
                // The callback is posted only after serviceVersion is stored, so it sees the new
                // value.
                TaskExecutor.mainHandler.post((NetworkCallbackTask) this.payload);
                return;
        }
    }
}
