/*
 * Kind instance for Int values, built on the ValueKind base.
 */
package app.validation;

import kotlin.jvm.functions.Function1;

public final class IntKind extends ValueKind {
    public static final IntKind INSTANCE = new IntKind("Int", KotlinTypes.INT_TYPE);

    public IntKind(String kindName, Function1 beKindOfCheck) {
        super(kindName, beKindOfCheck);
    }
}
