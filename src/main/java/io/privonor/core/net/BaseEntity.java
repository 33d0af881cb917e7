/*
 * Base type for parsed entities; the int constructor ignores its argument.
 */
package io.privonor.core.net;

public abstract class BaseEntity {
    public BaseEntity() { }

    public BaseEntity(int unused) { }
}
