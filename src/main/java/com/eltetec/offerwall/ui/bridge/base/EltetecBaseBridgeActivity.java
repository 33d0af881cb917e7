/*
 * Hosts a two-list offerwall bridge screen. It reads BridgeParams from saved state or the
 * launching intent, applies night mode and inflates the subclass layout; when params exist, it
 * binds views, starts a BridgeViewModel load and observes the items, the loading flag and errors.
 * Loaded items are split by type into two RecyclerViews that share one item listener, and a tap on
 * an item opens the detail screen. The two "more" buttons change the shared params and open the
 * default offerwall, and the contact button opens the contact screen, each passing on the same
 * params object. Subclasses supply the layout id and the item view.
 */
package com.eltetec.offerwall.ui.bridge.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.BridgeItemListener;
import com.eltetec.offerwall.core.BridgeListAdapter;
import com.eltetec.offerwall.core.BridgeParams;
import com.eltetec.offerwall.core.BridgeViewModel;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.core.OfferwallItem;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must return a layout that contains every view id looked up in bindViews, because each
 * found view is used without a null check.
 */
public abstract class EltetecBaseBridgeActivity extends AppCompatActivity {
    private AppCompatImageButton backButton;
    private LinearLayoutCompat firstMore;
    private RecyclerView firstList;
    private FrameLayout contactButton;
    protected AppCompatTextView headerTitle;

    private LinearLayoutCompat secondMore;
    private RecyclerView secondList;
    /**
     * Null when neither saved state nor the intent carried it; in that case the screen finishes
     * before any view is bound, so subclasses must check it before using bound views.
     */
    protected BridgeParams params;

    private BridgeViewModel viewModel;

    private Dialog loadingDialog;

    public abstract View createItemView(ViewGroup parent);

    public abstract int getLayoutId();

    public static void launchDefault(EltetecBaseBridgeActivity activity) {
        activity.startDefaultOfferwall();
    }

    /**
     * Item rows are built by the subclass through createView, and a tap opens the detail screen
     * with the same params plus the tapped item's app key.
     */
    private final BridgeItemListener itemListener = new BridgeItemListener() {

        @Override
        public View createView(ViewGroup parent) {
            return createItemView(parent);
        }

        @Override
        public void onItemClick(OfferwallItem item) {
            Intent intent = new Intent(EltetecBaseBridgeActivity.this, EltetecDefaultDetailActivity.class);
            intent.putExtra(BridgeParams.EXTRA_PARAMS, params);
            intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", item.getAppKey());
            startActivity(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is read before the intent, so params changed by the "more" buttons survive
        // recreation instead of being reset to the launching values.
        if (savedInstanceState != null) {
            params = (BridgeParams) savedInstanceState.getSerializable(BridgeParams.EXTRA_PARAMS);
        } else if (getIntent() != null) {
            params = (BridgeParams) getIntent().getSerializableExtra(BridgeParams.EXTRA_PARAMS);
        }
        // Runs before the layout is set and before the params null check, so it receives params
        // even when they are null.
        setupSdk();
        setContentView(getLayoutId());
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy, night mode is set again from the stored preference, with the same params
        // this screen may have changed.
        OfferwallUtils.applyNightModeFromPreference(params);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (params != null) {
            outState.putSerializable(BridgeParams.EXTRA_PARAMS, params);
        }
    }

    private void setupSdk() {
        OfferwallUtils.applyNightModeSetting(this, params);
    }

    /**
     * bindViews must run first because it assigns the views that setClickListeners uses and
     * creates the view model that observeViewModel subscribes to; any other order would reach null
     * fields.
     */
    private void init() {
        if (params != null) {
            bindViews();
            setClickListeners();
            observeViewModel();
        } else {
            // Shows a not-found notice and closes without binding anything.
            exitAndFinish();
        }
    }

    private void observeViewModel() {
        // Each observer forwards to an instance method through the static helpers, and any error
        // ends the screen.
        viewModel.getItems().observe(this, items -> onItemsLoaded(this, items));
        viewModel.getLoading().observe(this, loading -> onLoadingChanged(this, loading));
        viewModel.getError().observe(this, error -> onErrorChanged(this, error));
    }

    public static void onItemsLoaded(EltetecBaseBridgeActivity activity, List items) {
        activity.showItemsIfAny(items);
    }

    public static void onLoadingChanged(EltetecBaseBridgeActivity activity, Boolean loading) {
        activity.setLoading(loading);
    }

    public static void onErrorChanged(EltetecBaseBridgeActivity activity, OfferwallError error) {
        activity.showErrorAndFinish(error);
    }

    private void bindViews() {
        firstList = findViewById(R.id.eltetec_list_first);
        secondList = findViewById(R.id.eltetec_list_second);
        firstMore = findViewById(R.id.eltetec_more_first);
        secondMore = findViewById(R.id.eltetec_more_second);
        backButton = findViewById(R.id.eltetec_back);
        headerTitle = findViewById(R.id.eltetec_header_title);
        contactButton = findViewById(R.id.eltetec_contact);
        // The dialog and the view model are created here, and loading starts at the end of
        // binding, before observeViewModel attaches the observers.
        loadingDialog = DialogFactory.createProgressDialog(this);
        viewModel = new BridgeViewModel(this);
        loadItems();
    }

    private void loadItems() {
        // The bridge's current type is passed to the load; params is non-null here because init
        // only binds views when it is.
        viewModel.load(this, params, params.getBridge().getType());
    }

    private void setClickListeners() {
        firstMore.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The change is made on the shared params object, so it stays in this activity's
                // params and in its saved state after the default offerwall opens.
                params.getBridge().setType(1);
                params.getBridge().setActive(true);
                params.setDisplayType(4);
                launchDefault(EltetecBaseBridgeActivity.this);
            }
        });

        secondMore.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Same steps as the first button, but with bridge type 2.
                params.getBridge().setType(2);
                params.getBridge().setActive(true);
                params.setDisplayType(4);
                launchDefault(EltetecBaseBridgeActivity.this);
            }
        });

        backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });

        contactButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(EltetecBaseBridgeActivity.this, EltetecContactActivity.class);
                intent.putExtra(BridgeParams.EXTRA_PARAMS, params);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns a new manager on each call, because a RecyclerView LayoutManager can be attached to
     * only one RecyclerView.
     */
    private LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }

    private void exitAndFinish() {
        OfferwallUtils.showInfoNotFound(this);
        finish();
    }

    /**
     * The message dialog appears only for a non-empty message, and finish() runs once it is
     * dismissed, or at once when there is no message.
     */
    private void showErrorAndFinish(OfferwallError error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            Dialog dialog = DialogFactory.createSimpleDialog(this, error.getMessage(), null);
            dialog.setOnDismissListener(d -> finish());
            dialog.show();
            return;
        }
        finish();
    }

    private void showItemsIfAny(List items) {
        // A null or empty result leaves both lists untouched.
        if (items != null && items.size() > 0) {
            showItems(items);
        }
    }

    private void showItems(List<OfferwallItem> items) {
        List<OfferwallItem> firstItems = new ArrayList<>();
        List<OfferwallItem> secondItems = new ArrayList<>();
        // Type 1 goes to the first list and every other type to the second; for types [1, 2, 1, 3]
        // the first list gets two items and the second gets the type 2 and type 3 items.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 1) {
                firstItems.add(items.get(i));
            } else {
                secondItems.add(items.get(i));
            }
        }
        BridgeListAdapter firstAdapter = new BridgeListAdapter(this, params, firstItems, itemListener);
        firstList.setLayoutManager(createLayoutManager());
        firstList.setAdapter(firstAdapter);

        BridgeListAdapter secondAdapter = new BridgeListAdapter(this, params, secondItems, itemListener);
        secondList.setLayoutManager(createLayoutManager());
        secondList.setAdapter(secondAdapter);
        // Runs each time items arrive, after both adapters are set.
        applyHeaderColor();
    }

    private void setLoading(Boolean loading) {
        // Unboxes the Boolean: true shows the progress dialog, false dismisses it through the
        // utility helpers.
        if (loading) {
            OfferwallUtils.showDialogSafely(loadingDialog);
        } else {
            OfferwallUtils.dismissSafely(loadingDialog);
        }
    }

    /**
     * Inflates the default bridge list item view.
     *
     * @param parent parent View.
     * @return itemView.
     */
    public View inflateItem(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eltetec_list_item_bridge, parent, false);
    }

    private void applyHeaderColor() {
        // The publisher's theme color is set as the background of both "more" buttons.
        int color = params.getPublisher().getThemeColor();
        firstMore.setBackgroundColor(color);
        secondMore.setBackgroundColor(color);
    }

    private void startDefaultOfferwall() {
        // Adjust the theme for the default offerwall screen before opening it.
        params.getStyle().setTabVisible(false);
        params.getStyle().setTopButtonVisible(false);
        params.getStyle().setHeaderVisible(true);
        params.getStyle().setBackButtonVisible(true);
        params.getStyle().setContactVisible(true);
        params.getStyle().setPointVisible(true);
        params.getStyle().setColumnCount(2);
        params.getStyle().setItemStyle(2);

        // The intent carries the params with the bridge and style changes above already applied.
        Intent intent = new Intent(this, EltetecDefaultActivity.class);
        intent.putExtra(BridgeParams.EXTRA_PARAMS, params);
        startActivity(intent);
    }
}
