/*
 * Keeps one PrimitiveTypeImpl per JVM primitive, each wrapping the kotlin-reflect JvmPrimitiveType
 * constant of the same name, and gives every subclass the same toString through h.h.
 */
package app.reflect.meta;

import app.reflect.meta.h;

public abstract class JvmPrimitiveType {
    /**
     * All eight instances are created once, when this class initializes, and every read of these
     * fields returns that same object.
     */
    public static final PrimitiveTypeImpl BOOLEAN_TYPE = new PrimitiveTypeImpl(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.BOOLEAN);
    public static final PrimitiveTypeImpl CHAR_TYPE = new PrimitiveTypeImpl(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.CHAR);
    public static final PrimitiveTypeImpl BYTE_TYPE = new PrimitiveTypeImpl(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.BYTE);
    public static final PrimitiveTypeImpl SHORT_TYPE = new PrimitiveTypeImpl(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.SHORT);
    public static final PrimitiveTypeImpl INT_TYPE = new PrimitiveTypeImpl(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.INT);
    public static final PrimitiveTypeImpl FLOAT_TYPE = new PrimitiveTypeImpl(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.FLOAT);
    public static final PrimitiveTypeImpl LONG_TYPE = new PrimitiveTypeImpl(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.LONG);
    public static final PrimitiveTypeImpl DOUBLE_TYPE = new PrimitiveTypeImpl(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.DOUBLE);

    /**
     * Final, so no subclass can change the string form.
     */
    @Override
    public final String toString() {
        return h.h(this);
    }
}
