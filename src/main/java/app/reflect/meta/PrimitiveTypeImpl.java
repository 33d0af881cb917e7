package app.reflect.meta;

/**
 * Wraps one kotlin-reflect JvmPrimitiveType constant; JvmPrimitiveType holds a shared instance per
 * primitive.
 */
public final class PrimitiveTypeImpl extends JvmPrimitiveType {
    public final kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType kind;

    public PrimitiveTypeImpl(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType primitiveType) {
        this.kind = primitiveType;
    }
}
