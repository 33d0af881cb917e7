/*
 * Wraps a later call to the owner's recordPurchase with a captured id, timestamp and label, so it
 * can be attached as the retry action of an error state and run when needed.
 */
package app.browse.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredAction implements Function0 {
    public final int mode;
    public final GenreViewModel2 owner;
    public final String id;
    public final long timestamp;
    public final String label;

    public DeferredAction(GenreViewModel2 genreViewModel2, String id, long timestamp, String label, int mode) {
        this.mode = mode;
        this.owner = genreViewModel2;
        this.id = id;
        this.timestamp = timestamp;
        this.label = label;
    }

    public final Object invoke() {
        // Both branches make the same call with the same arguments, so mode does not change the
        // outcome; RetryErrorLambda builds mode 0 and GenresLoadedEmitter builds mode 1.
        switch (this.mode) {
            case 0:
                this.owner.recordPurchase(
                        this.timestamp,
                        this.id,
                        this.label);
                return Unit.INSTANCE;
            default:
                this.owner.recordPurchase(
                        this.timestamp,
                        this.id,
                        this.label);
                return Unit.INSTANCE;
        }
    }
}
