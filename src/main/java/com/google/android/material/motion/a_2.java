/*
 * Forwards a platform back-invoked event to one stored handler, chosen by kind: 0 calls
 * MaterialBackHandler.handleBackInvoked, and any other value calls a() on a TJActivity.
 */
package com.google.android.material.motion;

import android.window.OnBackInvokedCallback;

import com.tapjoy.TJActivity;

public final class a_2 implements OnBackInvokedCallback {
    public final int a;
    public final Object b;

    public a_2(Object handler, int kind) {
        this.a = kind;
        this.b = handler;
    }

    @Override
    public void onBackInvoked() {
        // The kind selects which receiver gets the back event.
        switch (this.a) {
            case 0:
                ((MaterialBackHandler) this.b).handleBackInvoked();
                break;
            // Every non-zero kind lands here, so b must then be a TJActivity or the cast fails.
            default:
                ((TJActivity) this.b).a();
                break;

        }
    }
}
