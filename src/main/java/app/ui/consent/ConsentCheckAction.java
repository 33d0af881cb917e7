/*
 * Deferred action that reads a Boolean from source, wraps it in a click event and passes the event
 * to callback. Kind 0 builds a one-tap consent event and any other kind builds a participate
 * event.
 */
package app.ui.consent;

import app.consent.state.EventOneTapConsentClicked;
import app.consent.state.EventParticipateClicked;
import app.coroutine.NoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ConsentCheckAction implements NoArgFunction {
    public final int kind;
    public final Function1 callback;
    public final NoArgFunction source;

    public ConsentCheckAction(Function1 callback, NoArgFunction source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    // Reads the current flag from source and sends the matching event to callback.
    @Override
    public final Object invoke() {
        switch(kind) {
        case 0: {
            NoArgFunction source = this.source;
            Function1 callback = this.callback;
            // The cast requires source to return a Boolean; any other type throws
            // ClassCastException before callback runs.
            EventOneTapConsentClicked notice = new EventOneTapConsentClicked((Boolean)source.invoke());
            callback.invoke(notice);
            // Always returns Unit, so any result from callback is dropped.
            return Unit.INSTANCE;
        }
        default: {
            NoArgFunction source = this.source;
            Function1 callback = this.callback;
            EventParticipateClicked notice = new EventParticipateClicked((Boolean)source.invoke());
            callback.invoke(notice);
            return Unit.INSTANCE;
        }
        }
    }
}
