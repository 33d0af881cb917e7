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
import org.json.JSONObject;

// The kinds of DispatchTask that run library internals (an ad SDK's banner hand-off, kotlinx.coroutines' bounded
// dispatcher worker, the Digital Turbine Ignite service version) and that no caller builds, moved here unchanged; left
// out of the build.
public final class DispatchTaskLibraryRepeats implements Runnable {
    public final int kind;
    public Object payload;
    public final Object target;

    public DispatchTaskLibraryRepeats(int selector, Object promise, Object context) {
        this.kind = selector;
        this.payload = promise;
        this.target = context;
    }

    /**
     * This constructor fills the same fields as the other one; only the parameter order differs.
     */
    public DispatchTaskLibraryRepeats(int selector, Object targetView, Runnable runnable) {
        this.kind = selector;
        this.target = targetView;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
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
