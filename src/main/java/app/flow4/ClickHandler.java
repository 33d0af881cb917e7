/*
 * Click listener that pushes each click into a coroutine producer channel. Kind 0 sends only a
 * Unit signal, and any other kind sends the clicked view's tag.
 */
package app.flow4;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.channels.ProducerScope;

import android.view.View;

public final class ClickHandler
implements View.OnClickListener {
    public final int kind;

    public final ProducerScope target;

    public ClickHandler(ProducerScope target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        
        // Both branches first check whether the producer scope is still active, so clicks after
        // the scope is cancelled are dropped rather than sent to a closed channel.
        switch (kind) {
            case 0 -> {
                ProducerScope target = this.target;
                boolean block = CoroutineScopeKt.isActive(target);
                if (!block) return;
                // trySendBlocking can block the calling thread until the channel takes the element
                // or is closed.
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(target, kotlin.Unit.INSTANCE);
            }
            default -> {
                ProducerScope target = this.target;
                boolean block = CoroutineScopeKt.isActive(target);
                if (!block) return;
                // The tag is read at click time, so changing it with setTag later changes what is
                // sent; a view without a tag sends null.
                Object object = view.getTag();
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(target, object);
            }
        }

    }
}
