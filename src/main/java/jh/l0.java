package jh;

public interface l0 {
    /**
     * Takes a KType and returns a KSerializer chosen by the implementation.
     */
    kotlinx.serialization.KSerializer i(kotlin.reflect.KType type);
}
