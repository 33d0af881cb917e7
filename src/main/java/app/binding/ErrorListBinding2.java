/*
 * Abstract base binding for a list screen: an LdsError, a RecyclerView inside a
 * SwipeRefreshLayout, a divider and two text views. It also holds a RecentBooksViewModel2 variable
 * whose setter, setStatusModel, concrete subclasses implement. The constructor only stores the
 * views and reserves four local field observer slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recent3.RecentBooksViewModel2;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class ErrorListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Not final, so it can be replaced after construction; setStatusModel takes this type.
     */
    public RecentBooksViewModel2 model;

    public  final View divider;

    public  final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final LdsError errorView;

    /**
     * Parameter names do not match the fields: errorLoader becomes errorView, txtview becomes
     * titleText and textTv becomes subtitleText.
     */
    public ErrorListBinding2(DataBindingComponent dataBindingComponent, View viewEmp,
                                LdsError errorLoader, RecyclerView recyclerView, View dividerView,
                                MaterialTextView txtview, MaterialTextView textTv,
                                SwipeRefreshLayout refreshLayout) {
        // Four observer slots, so observable field ids in subclasses range from 0 to 3.
        super((Object) dataBindingComponent, viewEmp, 4);
        this.errorView = errorLoader;
        this.recyclerView = recyclerView;
        this.divider = dividerView;
        this.titleText = txtview;
        this.subtitleText = textTv;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setStatusModel(RecentBooksViewModel2 recentBooksViewModel);
}
