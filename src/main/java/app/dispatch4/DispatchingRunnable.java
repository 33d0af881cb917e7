/*
 * A Runnable that later calls one of two static helpers with two stored ints and a target object,
 * chosen by kind.
 */
package app.dispatch4;

import androidx.window.area.WindowAreaControllerImpl;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final int arg1;
    public final int arg2;
    public final Object target;

    /**
     * Argument order is arg1, arg2, kind, target, which differs from the field order.
     */
    public DispatchingRunnable(int arg1, int arg2, int kind, Object target) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 requires the target to be a ContentCardAdapter; a target of any other
                // type throws ClassCastException here.
                ContentCardAdapter adapter = (ContentCardAdapter) target;
                ContentCardAdapter.a(arg1, arg2, adapter);
                return;
            }
            default: {
                // Every kind other than 0 casts the target to a rear-display presentation session
                // consumer, so each caller must pair kind with a target of the matching type.
                WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer consumer = (WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer) target;
                WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer.a(arg1, arg2, consumer);
                return;
            }
        }
    }
}
