/*
 * Caller for a Java field; it passes the field and a boolean flag on to MemberCallerBase.
 */
package app.reflect;

import java.lang.reflect.Field;

public final class FieldCaller extends MemberCallerBase implements CallerWithReceiver {
    public FieldCaller(Field field, boolean putGetAccessor) {
        super(field, putGetAccessor);
    }
}
