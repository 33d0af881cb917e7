/*
 * Builds a paging flow of tag search comics for one page request. invoke takes an offset and a
 * page size, reads the tab, selection and header from the view model's current UiModel, fills in
 * defaults for missing parts and asks GetTagSearchComicsPaging for the matching flow. The result
 * is wrapped so that PagingResponseHandler, given the view model and the offset, sees each
 * response.
 */
package app.tagsearch;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.lorvarix.library.data.core.tag.Tag;
import com.lorvarix.library.data.core.tag.search.TagSearchPreference;
import com.lorvarix.library.data.core.tag.search.TagSearchTab;
import com.lorvarix.library.domain.search.GetTagSearchComicsPaging;

import java.util.ArrayList;
import java.util.List;

public final class TagSearchPagingFactory implements kotlin.jvm.functions.Function2 {
    public final TagSearchViewModel viewModel;

    public TagSearchPagingFactory(final TagSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both arguments are accepted as any Number and narrowed to int.
        int offset = ((Number) o).intValue();
        int itemsPerPage = ((Number) o1).intValue();
        TagSearchViewModel model = this.viewModel;
        GetTagSearchComicsPaging tagSearchComicsPaging = model.getGetTagSearchComicsPaging();
        MutableStateFlow publicState = model.getState();
        TagSearchTab tab = ((UiModel) publicState.getValue()).getTab();
        if (tab == null) {
            tab = TagSearchTab.Companion.getDefault();
        }
        Selection selection = ((UiModel) publicState.getValue()).getSelection();
        List emptyList = java.util.Collections.emptyList();
        List includeIds;
        // Only tags with a non-null search id are sent; include tags with ids 3, null and 7 give
        // [3, 7]. A null selection gives an empty list.
        if (selection != null) {
            Iterable includeTags = (Iterable) selection.getInclude();
            ArrayList ids = new ArrayList<>();
            for (Tag tag : (Iterable<Tag>) includeTags) {
                Integer searchId = tag.getSearchId();
                if (searchId != null) {
                    ids.add(searchId);
                }
            }
            includeIds = ids;
        } else {
            includeIds = emptyList;
        }
        // Exclude ids follow the same rule and start from the same shared empty list.
        Selection selection2 = ((UiModel) publicState.getValue()).getSelection();
        List excludeIds = emptyList;
        if (selection2 != null) {
            Iterable excludeTags = (Iterable) selection2.getExclude();
            ArrayList ids = new ArrayList<>();
            for (Tag tag : (Iterable<Tag>) excludeTags) {
                Integer searchId = tag.getSearchId();
                if (searchId != null) {
                    ids.add(searchId);
                }
            }
            excludeIds = ids;
        }
        Header header = ((UiModel) publicState.getValue()).getHeader();
        TagSearchPreference.Order order;
        if (header == null || (order = header.getOrder()) == null) {
            order = TagSearchPreference.Order.Companion.getDefault();
        }
        Header header2 = ((UiModel) publicState.getValue()).getHeader();
        // With no header, the total-match flag defaults to true.
        kotlinx.coroutines.flow.Flow flow = tagSearchComicsPaging.getTagSearchComicsPaging(tab, includeIds, excludeIds, order, header2 != null ? header2.getTotalMatch() : true, offset, itemsPerPage);
        PagingResponseHandler handler = new PagingResponseHandler(model, offset);
        return new app.billing.flow.TransformFlow(flow, handler, 5);
    }
}
