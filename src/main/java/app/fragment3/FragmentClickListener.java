/*
 * Handles clicks on the recents screen, choosing one of two actions by the integer given at
 * construction: type 0 asks the view model to fetch, and any other value resets it and redraws the
 * list.
 */
package app.fragment3;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ErrorScreenBinding;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final RecentsFragment fragment;

    @Override
    public final void onClick(View view) {
        Context context;
        switch (type) {
            case 0:
                RecentsFragment recentsFragment = fragment;
                Context context2 = recentsFragment.getContext();
                // Nothing is fetched without a context. The fetch is keyed by the application
                // context's hash code, with an empty string as the second argument.
                if (context2 != null && (context = context2.getApplicationContext()) != null) {
                    recentsFragment.getViewModel().fetch(context.hashCode(), "");
                    return;
                }
                return;
            default:
                RecentsFragment recentsFragment2 = fragment;
                // The reset runs before notifyDataSetChanged so the list rebinds against the reset
                // state. A null binding, list or adapter ends the click quietly.
                recentsFragment2.getViewModel().reset();
                ErrorScreenBinding binding = recentsFragment2.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.listView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public FragmentClickListener(RecentsFragment recentsFragment, int i) {
        this.type = i;
        this.fragment = recentsFragment;
    }
}
