package app.property;

import kotlin.reflect.KProperty;

/**
 * 프로퍼티 getter 인터페이스
 */
public interface PropertyGetter { Object getValue(Object thisRef, KProperty property); }
