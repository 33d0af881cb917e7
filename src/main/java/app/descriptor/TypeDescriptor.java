/*
 * Describes a type by a serial name, a CommentUi kind and an ordered list of elements, each looked
 * up by index or mapped from name to index, with its own name, annotations, optional flag and
 * nested descriptor. Only the defaults carry behaviour: not nullable, not inline and no
 * annotations.
 */
package app.descriptor;

import kotlin.collections.EmptyList;
import app.comment2.CommentUi;

import java.util.List;

public interface TypeDescriptor {
    public default boolean isNullable() {return false;}

    public abstract int getElementsCount();

    public abstract String getElementName(int index);

    public abstract int getElementIndex(String name);

    public abstract List getElementAnnotations(int index);

    public abstract TypeDescriptor getElementDescriptor(int index);

    public abstract boolean isElementOptional(int index);

    /**
     * Returns Kotlin's shared read-only empty list, so a caller that adds to it gets
     * UnsupportedOperationException.
     */
    public default List getAnnotations() {return EmptyList.INSTANCE;}

    public default boolean isInline() {return false;}

    public abstract String getSerialName();

    public abstract CommentUi getKind();
}
