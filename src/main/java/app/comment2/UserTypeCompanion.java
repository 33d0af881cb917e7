/*
 * Resolves UserType values from strings and returns the enum's cached serializer.
 */
package app.comment2;

import java.util.Iterator;

public final class UserTypeCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) UserType.cachedSerializer().getValue();
    }

    // Case-insensitive lookup by name, falling back to USER
    public static UserType fromName(String name) {
        Object obj = null;
        // The scan follows declaration order and stops at the first case-insensitive match; with
        // no match, including a null name, obj stays null and the default below applies.
        Iterator it = UserType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (kotlin.text.StringsKt.equals(((UserType) next).name(), name, true)) {
                obj = next;
                break;
            }
        }
        UserType userType = (UserType) obj;
        return userType == null ? UserType.USER : userType;
    }
}
