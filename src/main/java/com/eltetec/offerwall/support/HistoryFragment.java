/*
 * Fragment that shows point history. It creates a PointHistoryViewModel, asks it for the list and
 * observes its list, error and loading LiveData. A non-empty list fills a RecyclerView through
 * HistoryAdapter, while an empty or null list shows the not-found layout, whose text depends on
 * the network. The UserInfo and contact type come from the arguments set by newInstance and are
 * kept in saved state across recreation. When the host implements ContactCallback, loading shows
 * or hides its dialog, and an error calls onSubmitSuccess after any toast.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;

import java.util.List;

public class HistoryFragment extends Fragment {
    private Context context;
    /**
     * Set only when the host context implements ContactCallback. While it is null, loading and
     * error events skip the callback.
     */
    private ContactCallback callback;
    private PointHistoryViewModel viewModel;
    private UserInfo offerConfig;
    private int contactType;
    private List<HistoryItem> items;
    private RecyclerView recyclerView;
    private LinearLayoutCompat notFoundLayout;
    private AppCompatTextView notFoundTitle;

    /**
     * Use this factory, because onCreate reads the config and the type from the arguments bundle
     * under UserInfo.EXTRA_NAME and the contact type key.
     */
    public static HistoryFragment newInstance(UserInfo offerConfig, int type) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(UserInfo.EXTRA_NAME, offerConfig);
        args.putInt("ELTETEC_OFFERWALL_CONTACT_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(EltetecResources.ResourceIds.eltetec_recycler);
        notFoundLayout = view.findViewById(EltetecResources.ResourceIds.eltetec_history_not_found_layout);
        notFoundTitle = view.findViewById(EltetecResources.ResourceIds.eltetec_history_not_found_title);

        // A new view model is made every time the view is created, so recreating the view requests
        // the history again.
        viewModel = new PointHistoryViewModel(context);
        // Reads the stored context, so it works only after onAttach.
        updateEmptyText();
    }

    private void showItems(List items) {
        this.items = items;
        // Null and empty both count as no history. A list of zero items hides the RecyclerView and
        // shows the not-found layout.
        if (items != null && items.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            notFoundLayout.setVisibility(View.GONE);
            this.items = items;
            // Every non-empty update sets a new adapter and layout manager instead of refreshing
            // the old adapter.
            setupList();

        } else {
            recyclerView.setVisibility(View.GONE);
            notFoundLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showError(OfferwallError error) {
        // A toast is shown only for a non-empty message, and the callback is notified in either
        // case.
        if (error != null && !TextUtils.isEmpty(error.getMessage()))
            ToastUtils.createShortToast(context, error.getMessage()).show();
        notifyListener();
    }

    private void applyFlag(final Boolean isVisible) {
        if (callback == null) return;
        // true shows the callback's dialog and false dismisses it, both through the OfferwallUtils
        // helpers.
        if (isVisible) {
            OfferwallUtils.showDialogSafely(callback.getDialog());
        } else {
            OfferwallUtils.dismissSafely(callback.getDialog());
        }
    }

    private void notifyListener() {
        if (callback == null) return;
        callback.onSubmitSuccess();
    }

    private void setupList() {
        HistoryAdapter adapter = new HistoryAdapter(offerConfig, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void updateEmptyText() {
        if(AdNetworkChecker.isNetworkI(context)){
            notFoundTitle.setText(EltetecResources.string.eltetec_offerwall_kt_ticket_history_not_found);
        }else{
            notFoundTitle.setText(EltetecResources.string.eltetec_offerwall_history_not_found);
        }
    }

    private void observeViewModel(){
        // Observers are tied to the view lifecycle, so they stop with the view and are added again
        // in each onViewCreated.
        viewModel.getPointList().observe(getViewLifecycleOwner(), this::showItems);
        viewModel.getError().observe(getViewLifecycleOwner(), this::showError);
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::applyFlag);
    }

    private void requestHistory(){
        if(viewModel!=null){
            viewModel.requestPointList(context, offerConfig);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The context is stored for the view model, the adapter, the toasts and the network
        // checks.
        if (context instanceof ContactCallback) {
            callback = (ContactCallback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            offerConfig = (UserInfo) getArguments().getSerializable(UserInfo.EXTRA_NAME);
            contactType = getArguments().getInt("ELTETEC_OFFERWALL_CONTACT_TYPE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Saved state, when present, overrides the values read from the arguments in onCreate.
        if (savedInstanceState != null) {
            offerConfig = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_NAME);
            contactType = savedInstanceState.getInt("ELTETEC_OFFERWALL_CONTACT_TYPE");
        }
        // Network G uses the ibk layout. Both layouts must contain the recycler and not-found ids
        // that bindViews looks up.
        if (AdNetworkChecker.isNetworkG(context)) {
            return inflater.inflate(EltetecResources.layout.eltetec_fragment_history_ibk, container, false);
        } else {
            return inflater.inflate(EltetecResources.layout.eltetec_fragment_history, container, false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null config is not written, so a later restore reads null for it.
        if (offerConfig != null) {
            outState.putSerializable(UserInfo.EXTRA_NAME, offerConfig);
        }
        outState.putInt("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and the view model must exist before the request and the observers. The request
        // runs before observing, but LiveData still delivers its latest value to an observer added
        // later.
        bindViews(view);
        requestHistory();
        observeViewModel();
    }
}
