/*
 * Three drag states, declared in the order Idle, Dragging, Settling.
 */
package viewer;

public enum DragPhase {
    Idle,
    Dragging,
    Settling;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    DragPhase() {}
}
