/*
 * Abstract binding base for a screen with a list, swipe refresh, a text input, seven buttons, and
 * paired empty and error views, all tied to one ComicCollectionsViewModel. A generated subclass
 * supplies every view through the constructor and implements setViewModel. The static inflate
 * creates that subclass from the layout with the default binding component. Every field is final
 * except viewModel, so the view references are fixed once constructed.
 */
package app.binding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.collections.ComicCollectionsViewModel;

public abstract class SettingsFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final MaterialButton cancelButton;
    public final MaterialButton closeButton;
    public final MaterialButton confirmButton;
    public final MaterialButton doneButton;
    public final SwipeRefreshLayout refreshLayout;
    public final LdsEmpty emptyRetryView;
    public final TextInputEditText inputField;
    public final LdsError errorRetryView;
    public final MaterialButton nextButton;
    public final RecyclerView listView;
    public final TextInputLayout inputLayout;
    public final MaterialButton primaryButton;
    public final ConstraintLayout rootLayout;
    public ComicCollectionsViewModel viewModel;
    public final MaterialButton skipButton;
    public final LdsError errorView;
    public final ConstraintLayout contentLayout;
    public final LdsEmpty emptyView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are matched to fields by position, not by name: constraintLayout is rootLayout;
     * materialButton through materialButton7 are primary, cancel, confirm, close, done, skip and
     * next; ldsEmpty and ldsEmpty2 are emptyView and emptyRetryView; ldsError and ldsError2 are
     * errorView and errorRetryView.
     */
    public SettingsFormBinding(View view, ConstraintLayout constraintLayout, ConstraintLayout contentLayout, DataBindingComponent dataBindingComponent, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, MaterialButton materialButton7, TextInputEditText textInputEditText, TextInputLayout textInputLayout, LdsEmpty ldsEmpty, LdsEmpty ldsEmpty2, LdsError ldsError, LdsError ldsError2) {
        // Thirteen observable-field slots are reserved for the subclass's registrations.
        super((Object) dataBindingComponent, view, 13);

        this.listView = recyclerView;
        this.primaryButton = materialButton;
        this.rootLayout = constraintLayout;
        this.cancelButton = materialButton2;
        this.confirmButton = materialButton3;
        this.closeButton = materialButton4;
        this.contentLayout = contentLayout;
        this.doneButton = materialButton5;
        this.skipButton = materialButton6;
        this.nextButton = materialButton7;
        this.refreshLayout = swipeRefreshLayout;
        this.inputLayout = textInputLayout;
        this.inputField = textInputEditText;
        this.emptyView = ldsEmpty;
        this.emptyRetryView = ldsEmpty2;
        this.errorView = ldsError;
        this.errorRetryView = ldsError2;
    }

    public abstract void setViewModel(ComicCollectionsViewModel viewModel);

    /** Inflates layout collections_fragment. */
    @NonNull
    public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the generated binding created for it,
        // typed as this abstract class.
        return ViewDataBinding.<SettingsFormBinding>inflateInternal(inflater, 2131558492, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
