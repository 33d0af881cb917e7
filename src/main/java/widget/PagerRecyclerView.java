package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal RecyclerView a pager view holds (BasePagerView gives it the layout manager and the
 * snap helper).
 */
public class PagerRecyclerView extends RecyclerView {
    public PagerRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
