/*
 * Builds, but does not show, a dialog that lists sort and filter options in a vertical
 * RecyclerView. The flag picks one of two option lists, and FilterAdapter receives the labels, the
 * color, the selected position and a click handler. A click calls the listener with the tapped
 * index and then dismisses the dialog; the caller must call show() on the returned dialog.
 */
package com.eltetec.offerwall.support;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;

import java.util.ArrayList;

public class SortFilterDialog {

    private static Dialog createFilterDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.eltetec_filter_dialog);
        return dialog;
    }

    public static Dialog showFilterDialog(Context context, boolean showNewBestFilters, int selectedPosition, int color, SortSelectListener listener) {
        Dialog dialog = createFilterDialog(context);
        RecyclerView recyclerView = dialog.findViewById(R.id.eltetec_filter_list);

        var sortItems = new ArrayList<String>();

        // Indexes differ by list: without the flag they are 0 low, 1 high, 2 finance, 3 social, 4
        // cpi, 5 cpe; with it they are 0 low, 1 high, 2 new, 3 best. The listener receives the raw
        // index, so it must know which list was shown.
        if (!showNewBestFilters) {
            sortItems.add(context.getString(R.string.eltetec_offerwall_sort_low));
            sortItems.add(context.getString(R.string.eltetec_offerwall_sort_high));
            sortItems.add(context.getString(R.string.eltetec_offerwall_sort_filter_finance));
            sortItems.add(context.getString(R.string.eltetec_offerwall_sort_filter_social));
            sortItems.add(context.getString(R.string.eltetec_offerwall_sort_filter_cpi));
            sortItems.add(context.getString(R.string.eltetec_offerwall_sort_filter_cpe));
        } else {
            sortItems.add(context.getString(R.string.eltetec_offerwall_sort_low));
            sortItems.add(context.getString(R.string.eltetec_offerwall_sort_high));
            sortItems.add(context.getString(R.string.eltetec_offerwall_sort_filter_new));
            sortItems.add(context.getString(R.string.eltetec_offerwall_sort_filter_best));
        }

        recyclerView.setLayoutManager(
                new LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        );

        recyclerView.setAdapter(
                new FilterAdapter(
                        sortItems,
                        color,
                        selectedPosition,
                        (position) -> selectItem(listener, dialog, position))
        );

        // The transparent background lets the layout draw its own; the width fills the screen and
        // the height wraps the list.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        return dialog;
    }

    /**
     * The listener runs before dismiss, so the dialog is still open while it runs.
     */
    private static void selectAndDismiss(SortSelectListener listener, Dialog dialog, int position) {
        listener.onItemSelected(position);
        dialog.dismiss();
    }

    public static void selectItem(SortSelectListener listener, Dialog dialog, int position) {
        selectAndDismiss(listener, dialog, position);
    }
}
