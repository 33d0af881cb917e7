/*
 * Kind instance for Unit values, built on the ValueKind base.
 */
package app.validation;

import kotlin.jvm.functions.Function1;

public final class UnitKind extends ValueKind {
    public static final UnitKind INSTANCE = new UnitKind("Unit", KotlinTypes.UNIT_TYPE);

    public UnitKind(String kindName, Function1 beKindOfCheck) {
        super(kindName, beKindOfCheck);
    }
}
