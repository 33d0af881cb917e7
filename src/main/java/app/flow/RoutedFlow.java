/*
 * A Flow that chooses, by kind, how to wrap a downstream collector in a FlowHandler before
 * collecting an upstream flow. Kind 0 builds a mode-0 handler from an EpisodeDownloadRepository
 * and a String and collects a TransformFlow. Any other kind builds a mode-8 handler from a
 * NaverIdLoginSDK and a Context and collects a FlowAdapter.
 */
package app.flow;

import android.content.Context;

import com.navercorp.nid.NaverIdLoginSDK;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.billing.flow.TransformFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class RoutedFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * kind comes last in the constructor but is stored first; the two arguments stay untyped until
     * collect casts them.
     */
    public RoutedFlow(Flow upstream, Object param1, Object param2, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.firstArg = param1;
        this.secondArg = param2;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector,
                          Continuation continuationCallback) {
        // Kind 1 (the hidden comic ids) is UserPreferencesStore.observeUserPreferences' own map now.
        // Every kind other than 0 takes the default branch. A mismatched argument type fails
        // with ClassCastException only when collect runs.
        switch (this.kind) {
            case 0:
                FlowHandler flowHandler = new FlowHandler(
                        flowCollector,
                        0,
                        (EpisodeDownloadRepository) this.firstArg,
                        (String) this.secondArg);
                // upstream must be a TransformFlow here, and a FlowAdapter in the other branch, or
                // the cast throws ClassCastException.
                Object result = ((TransformFlow) this.upstream).collect(
                        flowHandler,
                        continuationCallback);
                // A suspended collection hands back COROUTINE_SUSPENDED unchanged so the caller
                // suspends too; any finished result is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;

            default:
                flowHandler = new FlowHandler(
                        flowCollector,
                        8,
                        (NaverIdLoginSDK) this.firstArg,
                        (Context) this.secondArg);
                result = ((FlowAdapter) this.upstream).collect(
                        flowHandler,
                        continuationCallback);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }

}
