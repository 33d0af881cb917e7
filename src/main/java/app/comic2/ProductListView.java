/*
 * Contract for a list view that reports its item count and accepts a replacement list of items.
 */
package app.comic2;

import java.util.List;

public interface ProductListView {
    int getItemCount();

    void submitItems(List list);
}
