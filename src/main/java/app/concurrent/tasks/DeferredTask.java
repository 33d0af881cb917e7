/*
 * Runnable that carries one of three deferred calls, chosen by the constructor that built it. Each
 * constructor stores a kind number plus target, argument and delay, and run casts them back and
 * forwards them to the matching static helper.
 */
package app.concurrent.tasks;

import android.content.Context;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.concurrent.TimeUnit;

public final class DeferredTask implements Runnable {

    public final int taskKind;
    public final long delay;
    public final Object target;
    public final Object argument;

    /**
     * Kind 2 takes the delay, a String target and a Context argument; the parameter order differs
     * between the three constructors.
     */
    public DeferredTask(long delay, String target, Context argument) {
        this.taskKind = 2;
        this.delay = delay;
        this.target = target;
        this.argument = argument;
    }

    public DeferredTask(VideoRendererEventListener.EventDispatcher target, Object argument, long delay) {
        this.taskKind = 1;
        this.target = target;
        this.argument = argument;
        this.delay = delay;
    }

    public DeferredTask(SettableFuture target, long delay, TimeUnit argument) {
        this.taskKind = 0;
        this.target = target;
        this.delay = delay;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case casts target and argument to the types its own constructor accepted, so the
        // kind number and the field types must stay in step.
        switch (this.taskKind) {
            case 0: {
                long delay = this.delay;
                TimeUnit argument = (TimeUnit) this.argument;
                com.fyber.fairbid.common.concurrency.a_2.a((SettableFuture) this.target, delay, argument);
                break;
            }
            case 1:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.target, this.argument, this.delay);
                break;
            // Default covers kind 2; no constructor produces any value other than 0, 1 or 2.
            default: {
                Context argument = (Context) this.argument;
                ActivityLifecycleTracker.a(this.delay, (String) this.target, argument);
                break;
            }
        }
    }
}
