/*
 * Adds setValue to PropertyGetter, making a read-write delegate shape that takes the same thisRef
 * and KProperty arguments.
 */
package app.property;

import kotlin.reflect.KProperty;

/**
 * 프로퍼티 setter 인터페이스
 */
public interface PropertySetter extends PropertyGetter {
    void setValue(Object thisRef, KProperty property, Object value);
}
