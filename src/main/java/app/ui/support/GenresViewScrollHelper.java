/*
 * Scrolls a GenresView horizontally so that an item's centre meets the centre of its padded
 * content area, but only when its layout manager is a LinearLayoutManager and the item's view is
 * laid out.
 */
package app.ui.support;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;

public abstract class GenresViewScrollHelper {
    public static final void centerItem(GenresView genresView, int position) {
        RecyclerView.LayoutManager calculatedLtr = genresView.getLayoutManager();
        LinearLayoutManager layoutManager = calculatedLtr instanceof LinearLayoutManager ? (LinearLayoutManager) calculatedLtr : null;
        if (layoutManager != null) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                // Scroll so the item's center lines up with the center of the padded content area.
                int halfContentWidth = (genresView.getWidth() - genresView.getPaddingStart() - genresView.getPaddingEnd()) / 2;
                int contentCenterX = genresView.getPaddingStart() + halfContentWidth;
                int left = view.getLeft();
                // Example: width 400 with padding 20 on each side gives a centre of 200; an item
                // spanning 300..400 has its centre at 350, so the view scrolls by 150.
                genresView.scrollBy((view.getRight() + left) / 2 - contentCenterX, 0);
            }
        }
    }
}
