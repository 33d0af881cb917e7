package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Binding of episode_list_fragment, the purchase / download episode list (app.episodes.EpisodeListFragment3,
 * EpisodePurchaseFragment): the views the screens read. The layout binds no expressions, so a rebind has
 * nothing to write to the views.
 */
public class EpisodeListFragmentBinding extends ViewDataBinding {
    public final LinearLayout episodeContainer;
    public final MaterialButton normalBar;
    public final MaterialButton normalActions;
    public final LinearLayout selectionBar;
    public final MaterialCheckBox selectAllChecker;
    public final MaterialTextView selectionCount;
    public final RecyclerView recyclerView;
    public final MaterialTextView emptyView;
    public final View touchView;

    public EpisodeListFragmentBinding(@NonNull View root) {
        // No observed fields.
        super((Object) null, root, 0);
        this.episodeContainer = root.findViewById(R.id.episode_container);
        this.normalBar = root.findViewById(R.id.normal_bar);
        this.normalActions = root.findViewById(R.id.normal_actions);
        this.selectionBar = root.findViewById(R.id.selection_bar);
        this.selectAllChecker = root.findViewById(R.id.select_all_checker);
        this.selectionCount = root.findViewById(R.id.selection_count);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.touchView = root.findViewById(R.id.touch_view);
    }

    @NonNull
    public static EpisodeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.episode_list_fragment, root, attachToRoot);
        // With attachToRoot the inflater returns the parent, so the layout's root is its last child.
        if (attachToRoot && root != null) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new EpisodeListFragmentBinding(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions in this layout.
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
