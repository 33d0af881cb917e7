/*
 * Holds one AtomicReference, which starts out holding null.
 */
package session;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference(null);
}
