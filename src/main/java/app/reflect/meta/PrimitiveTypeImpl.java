package app.reflect.meta;

/**
 * Wraps one wg.c_2 constant; JvmPrimitiveType holds a shared instance per primitive.
 */
public final class PrimitiveTypeImpl extends JvmPrimitiveType {
    public final wg.c_2 kind;

    public PrimitiveTypeImpl(wg.c_2 primitiveType) {
        this.kind = primitiveType;
    }
}
