/*
 * Receiver holding only a type, rendered as "{Transient} : " followed by that type.
 */
package reflect.receivers;

import domain.ValueKey;

import scopes.ReceiverBase;

public final class TransientReceiver extends ReceiverBase {
    public TransientReceiver(ValueKey type) {
        super(type);
    }
    @Override
    public String toString() {
        return "{Transient} : " + this.getType();
    }
}
