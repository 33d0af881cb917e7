package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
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

    public final AppBarLayout appbar;

    public final ConstraintLayout constraintLayout;

    public final LdsError comicErrorView;

    public final ConstraintBinding constraintBinding;

    public final ImageListBindingBase excludeGroup;

    public final ButtonRowBinding selectionContainer;

    public final TagSearchBindingBase tagSearchHeader;

    public final ConstraintBinding constraintBinding2;

    public final NestedScrollView nestedScrollView;

    public final NestedScrollView nestedScrollView2;

    public final NestedScrollView nestedScrollView3;

    public final NestedScrollView nestedScrollView4;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView comicList;

    public final RecyclerView sectionList;

    public final LdsError groupErrorView;

    public final View view2;

    /**
     * The state overlays the fragment shows and hides: the two progress wrappers (groups first, then
     * comics, in layout order), the scroll view holding the empty view, the one holding
     * comicErrorView, and the empty scroll view after the lists. TagSearchBinding sets them.
     */
    public View groupLoading, comicLoading, comicEmpty, comicErrorLayout, selectionEmpty;

    public TagSearchBaseBinding(DataBindingComponent dataBindingComponent, View view, AppBarLayout appbar, ConstraintLayout constraintLayout, LdsError comicErrorView, ConstraintBinding constraintBinding, ImageListBindingBase excludeGroup, ButtonRowBinding selectionContainer, TagSearchBindingBase tagSearchHeader, ConstraintBinding constraintBinding2, NestedScrollView nestedScrollView, NestedScrollView nestedScrollView2, NestedScrollView nestedScrollView3, NestedScrollView nestedScrollView4, SwipeRefreshLayout refreshLayout, RecyclerView comicList, RecyclerView sectionList, LdsError groupErrorView, View view2) {
        super((Object) dataBindingComponent, view, 0);
        this.appbar = appbar;
        this.constraintLayout = constraintLayout;
        this.comicErrorView = comicErrorView;
        this.constraintBinding = constraintBinding;
        this.excludeGroup = excludeGroup;
        this.selectionContainer = selectionContainer;
        this.tagSearchHeader = tagSearchHeader;
        this.constraintBinding2 = constraintBinding2;
        this.nestedScrollView = nestedScrollView;
        this.nestedScrollView2 = nestedScrollView2;
        this.nestedScrollView3 = nestedScrollView3;
        this.nestedScrollView4 = nestedScrollView4;
        this.refreshLayout = refreshLayout;
        this.comicList = comicList;
        this.sectionList = sectionList;
        this.groupErrorView = groupErrorView;
        this.view2 = view2;
    }

    /** Inflates layout tag_search_fragment. */
    public static TagSearchBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TagSearchBaseBinding>inflateInternal(inflater, 2131559075, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
