/*
 * Base for list items; each subclass fixes its int viewType at construction.
 */
package list.item;

public abstract class ViewItem {
    public final int viewType;

    public ViewItem(int viewType) {
        this.viewType = viewType;
    }
}
