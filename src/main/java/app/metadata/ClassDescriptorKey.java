/*
 * Immutable wrapper that stores the one object passed to its constructor.
 */
package app.metadata;

public final class ClassDescriptorKey extends Y4.B_2 {
    public final Qf.f descriptor;

    public ClassDescriptorKey(Qf.f descriptor) {
        this.descriptor = descriptor;
    }
}
