/*
 * Resolves CommentType values from strings and returns the enum's cached serializer.
 */
package app.comment2;

import java.util.Iterator;

public final class CommentTypeCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) CommentType.cachedSerializer().getValue();
    }

    // Case-insensitive lookup by name, falling back to COMMENT
    public static CommentType fromName(String name) {
        Object obj = null;
        // Entries are scanned in declaration order and the loop stops at the first
        // case-insensitive match, so COMMENT is checked before REPLY.
        Iterator it = CommentType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (kotlin.text.StringsKt.equals(((CommentType) next).name(), name, true)) {
                obj = next;
                break;
            }
        }
        // obj is still null when nothing matched, including for a null name, so the default
        // applies here.
        CommentType commentType = (CommentType) obj;
        return commentType == null ? CommentType.COMMENT : commentType;
    }
}
