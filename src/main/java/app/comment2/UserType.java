/*
 * Lists the two user kinds, USER and AUTHOR, with name lookup delegated to UserTypeCompanion and
 * one lazily built serializer shared through the companion.
 */
package app.comment2;

import app.lambdas.SerializerLambda;

@kotlinx.serialization.Serializable
public enum UserType {
    USER,
    AUTHOR;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final UserTypeCompanion Companion = new UserTypeCompanion();
    private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(25));

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    /**
     * For example "author" or "AUTHOR" gives AUTHOR, while null or "admin" gives USER.
     */
    public static UserType fromName(String name) {
        return UserTypeCompanion.fromName(name);
    }

    public static final kotlin.Lazy cachedSerializer() {
        return cachedSerializerDelegate;
    }
}
