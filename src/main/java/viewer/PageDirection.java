/*
 * Three tap directions. DragEndHandler switches on their ordinals: Previous 0, Center 1, Next 2.
 */
package viewer;

public enum PageDirection {
    Previous,
    Center,
    Next;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    PageDirection() {}
}
