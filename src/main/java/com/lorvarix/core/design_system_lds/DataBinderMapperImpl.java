/*
 * Resolves data-binding objects for this module's one bound layout. A layout resource id is
 * translated through the static layoutIds table to an internal index, and index 1 builds a
 * LoadingIndicatorBinding from the inflated root view once its tag matches the expected layout
 * tag. Name and BR-id lookups defer to external tables, and collectDependencies names the base
 * adapters mapper as a further mapper.
 */
package com.lorvarix.core.design_system_lds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.LoadingIndicatorBinding;
import lookup.BrIdStrings;
import lookup.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    /**
     * Returns null for any layout id absent from layoutIds, because SparseIntArray.get yields 0
     * for a missing key and only positive indexes are handled.
     */
    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int mappedId = layoutIds.get(layoutId);
        if (mappedId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (mappedId) {
                case 1 -> {
                    // The root tag must equal this exact string; any other non-null tag falls
                    // through to the IllegalArgumentException below.
                    if ("layout/item_loading_0".equals(tag)) {
                        // Collects 4 views into slots using the binding's id table: slot 0 is the
                        // root ConstraintLayout, and slots 1 to 3 feed the constructor.
                        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, LoadingIndicatorBinding.idToViewIndex);
                        LoadingIndicatorBinding viewLoadingIndicatorBinding = new LoadingIndicatorBinding(dataBindingComponent, view, (AppCompatImageView) mapBindings[2], (CircularProgressIndicator) mapBindings[1], (View) mapBindings[3]);
                        // -1L sets every bit of the pending flags, so invalidateAll starts from a
                        // fully dirty state.
                        viewLoadingIndicatorBinding.pendingBindings = -1L;
                        ((ConstraintLayout) mapBindings[0]).setTag(null);
                        viewLoadingIndicatorBinding.setRootTag(view);
                        viewLoadingIndicatorBinding.invalidateAll();
                        return viewLoadingIndicatorBinding;
                    }
                    throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        if (viewArr != null) {
            // Multi-root layouts are never built here. An empty array, an unmapped id or a tagged
            // first view gives null, and only a mapped id with an untagged first view throws.
            if ((viewArr.length == 0) || layoutIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return (String) BrIdStrings.names.get(id);
    }

    @Override
    public final int getLayoutId(String str) {
        // Null and unknown names both return 0.
        if (str == null) {
            return 0;
        }
        Integer num = (Integer) LayoutIdLookup.ids.get(str);
        if (num == null) {
            return 0;
        }
        return num;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        // Maps the one known layout id to index 1, the only index the switch in getDataBinder
        // builds.
        sparseIntArray.put(2131558725, 1);
    }
}
