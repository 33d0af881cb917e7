/*
 * Minimal contract for a receiver: it exposes only its type key.
 */
package reflect.receivers;

import domain.ValueKey;

public interface ReceiverValue {
    ValueKey getType();
}
