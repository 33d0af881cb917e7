package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.util7.MiscUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

/**
 * Base binding of the layout that TagSearchBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class TagSearchBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final ConstraintLayout constraintLayout;

    public final LdsError ldsError;

    public final ConstraintBinding constraintBinding;

    public final ImageListBindingBase imageListBindingBase;

    public final RecyclerBinding3 selectionContainerBinding;

    public final TagSearchBindingBase tagSearchBindingBase;

    public final ConstraintBinding constraintBinding2;

    public final NestedScrollView nestedScrollView;

    public final NestedScrollView nestedScrollView2;

    public final NestedScrollView nestedScrollView3;

    public final NestedScrollView nestedScrollView4;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerView2;

    public final LdsError ldsError2;

    public final View view2;

    public TagSearchBaseBinding(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, LdsError ldsError, ConstraintBinding constraintBinding, ImageListBindingBase imageListBindingBase, RecyclerBinding3 selectionContainerBinding, TagSearchBindingBase tagSearchBindingBase, ConstraintBinding constraintBinding2, NestedScrollView nestedScrollView, NestedScrollView nestedScrollView2, NestedScrollView nestedScrollView3, NestedScrollView nestedScrollView4, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, RecyclerView recyclerView2, LdsError ldsError2, View view2) {
        super((Object) dataBindingComponent, view, 0);
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.ldsError = ldsError;
        this.constraintBinding = constraintBinding;
        this.imageListBindingBase = imageListBindingBase;
        this.selectionContainerBinding = selectionContainerBinding;
        this.tagSearchBindingBase = tagSearchBindingBase;
        this.constraintBinding2 = constraintBinding2;
        this.nestedScrollView = nestedScrollView;
        this.nestedScrollView2 = nestedScrollView2;
        this.nestedScrollView3 = nestedScrollView3;
        this.nestedScrollView4 = nestedScrollView4;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.ldsError2 = ldsError2;
        this.view2 = view2;
    }
}
