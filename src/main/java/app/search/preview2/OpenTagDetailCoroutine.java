/*
 * Coroutine body that opens the detail screen for one tag. It takes the context of the view
 * holder's action layout and starts the activity built by DeeplinkIntents.tagDetailIntent from the
 * tag's label. It finishes in one step without suspending.
 */
package app.search.preview2;

import kotlin.ResultKt;
import android.content.Context;

import com.lorvarix.library.data.core.tag.Tag;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.deeplink.DeeplinkIntents;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class OpenTagDetailCoroutine extends SuspendLambda implements TwoArgFunction {
    public final TagViewHolder host;
    public final Tag tag;

    public OpenTagDetailCoroutine(TagViewHolder tagViewHolder, Tag tag, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.host = tagViewHolder;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuationCallback) {
        // Each run gets a fresh instance with the same host and tag; the incoming value is
        // ignored.
        return new OpenTagDetailCoroutine(host, tag, continuationCallback);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((OpenTagDetailCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Context context = host.getActionLayout().getContext();
        // Skipped when the view has no context, so no activity starts and the result is still
        // Unit.
        if (context != null) {
            context.startActivity(DeeplinkIntents.tagDetailIntent(context, tag.getLabel()));
        }
        return Unit.INSTANCE;
    }
}
