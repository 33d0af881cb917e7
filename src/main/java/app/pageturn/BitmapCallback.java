/*
 * A single callback class whose behaviour is chosen by kind. Kinds 0 and 1 both treat this$0 as a
 * PageTurnDragger and hand it the received Bitmap for $page. Any other kind treats this$0 as an
 * ArrayList and forwards to AmbiguousColumnResolver.a.
 */
package app.pageturn;

import android.graphics.Bitmap;

import androidx.room.AmbiguousColumnResolver;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapCallback implements Function1 {
    public final int kind;
    public final int $page;
    public final Object this$0;

    /**
     * The parameter order is (target, page, kind), while the fields are assigned kind first.
     */
    public BitmapCallback(Object obj, int i, int i2) {
        this.kind = i2;
        this.this$0 = obj;
        this.$page = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((PageTurnDragger) this.this$0).setOverlayBitmap(this.$page, (Bitmap) obj);
                return Unit.INSTANCE;
            case 1:
                ((PageTurnDragger) this.this$0).setOverlayBitmap(this.$page, (Bitmap) obj);
                return Unit.INSTANCE;
            default:
                // The casts depend on kind: a kind above 1 paired with a PageTurnDragger target
                // fails with ClassCastException.
                return AmbiguousColumnResolver.a((ArrayList) this.this$0, this.$page, (List) obj);
        }
    }
}
