/*
 * Click handler for two CollectionsFragment2 buttons, chosen by index: index 0 retries loading
 * through the presenter and redraws the list, and any other index runs a search with empty text.
 */
package app.collections.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SettingsFormBinding;

public final class RefreshClickListener implements View.OnClickListener {
    public final int index;
    public final CollectionsFragment2 fragment;

    public RefreshClickListener(CollectionsFragment2 collectionsFragment2, int i) {
        this.index = i;
        this.fragment = collectionsFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                {
                    CollectionsFragment2 fragment = this.fragment;
                    // Retry is requested before the redraw. The adapter refresh is skipped when
                    // the binding, the list view or the adapter is missing.
                    fragment.getPresenter().retry();
                    SettingsFormBinding settingsFormBinding = fragment.getBinding();
                    if (settingsFormBinding != null) {
                        RecyclerView recyclerView = settingsFormBinding.listView;
                        if (recyclerView != null) {
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                // notifyDataSetChanged rebinds all rows, so the list reflects the
                                // presenter's state after retry.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    CollectionsFragment2 fragment = this.fragment;
                    Context context = fragment.getContext();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            // The application context's hash code is passed as the first argument,
                            // and with text "" an empty query is searched. Nothing happens while
                            // the fragment is detached.
                            fragment.getPresenter().search(applicationContext.hashCode(), "");
                        }
                    }
                    return;
                }
        }
    }
}
