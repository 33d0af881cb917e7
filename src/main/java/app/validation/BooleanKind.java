/*
 * Kind instance for Boolean values, built on the ValueKind base.
 */
package app.validation;

import kotlin.jvm.functions.Function1;

/**
 * Kind check for the Boolean type.
 */
public final class BooleanKind extends ValueKind {
    /**
     * Singleton named "Boolean" whose check is KotlinTypes.BOOLEAN_TYPE.
     */
    public static final BooleanKind INSTANCE = new BooleanKind("Boolean", KotlinTypes.BOOLEAN_TYPE);

    public BooleanKind(String kindName, Function1 beKindOfCheck) {
        super(kindName, beKindOfCheck);
    }
}
