/*
 * Receiver value for an extension callable. It passes a non-null receiver type to the base class,
 * keeps the descriptor cast to a callable member, and renders both in toString.
 */
package reflect.receivers;

import callables.CallableMember;

import descriptors.Descriptor;

import domain.ValueKey;

import scopes.ReceiverBase;

public final class ExtensionReceiver extends ReceiverBase {
    public final CallableMember receiver;

    public ExtensionReceiver(Descriptor parameterDescriptor, ValueKey receiverType) {
        super(requireReceiverType(receiverType));
        // The descriptor must be a callable member, or this cast throws ClassCastException.
        this.receiver = (CallableMember) parameterDescriptor;
    }

    // Rejects a null receiver type before it reaches the superclass.
    private static ValueKey requireReceiverType(ValueKey receiverType) {
        if (receiverType == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType",
                    "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            throw new IllegalArgumentException(message);
        }
        return receiverType;
    }

    @Override
    public String toString() {
        // Prints as "<type>: Ext {<member>}".
        return "" + this.getType() + ": Ext {" + this.receiver + "}";
    }
}
