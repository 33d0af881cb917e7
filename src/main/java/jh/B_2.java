package jh;

/**
 * Extends KSerializer with childSerializers; b0_2 falls back when it yields null.
 */
public interface B_2 extends kotlinx.serialization.KSerializer {
   kotlinx.serialization.KSerializer[] childSerializers();
}
