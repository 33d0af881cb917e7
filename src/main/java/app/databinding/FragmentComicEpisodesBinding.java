package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Binding of fragment_comic_episodes, the episode list (app.episodes.EpisodeListFragment): the views
 * the screen reads. The layout binds no expressions, so a rebind has nothing to write to the views.
 */
public class FragmentComicEpisodesBinding extends ViewDataBinding {
    public final MaterialTextView episodesHeaderTitle;
    public final MaterialTextView episodesHeaderArtist;
    public final MaterialTextView episodesHeaderWaitForFree;
    public final MaterialTextView episodesHeaderRental;
    public final LinearLayout contentHeader;
    public final MaterialTextView countText;
    public final MaterialTextView sortOrder;
    public final LinearLayout extraSection;
    public final FrameLayout contentBody;
    public final RecyclerView recyclerView;
    public final MaterialTextView schedule;
    public final LinearLayout contentFooter;

    public FragmentComicEpisodesBinding(@NonNull View root) {
        // No observed fields.
        super((Object) null, root, 0);
        this.episodesHeaderTitle = root.findViewById(R.id.episodesHeaderTitle);
        this.episodesHeaderArtist = root.findViewById(R.id.episodesHeaderArtist);
        this.episodesHeaderWaitForFree = root.findViewById(R.id.episodesHeaderWaitForFree);
        this.episodesHeaderRental = root.findViewById(R.id.episodesHeaderRental);
        this.contentHeader = root.findViewById(R.id.contentHeader);
        this.countText = root.findViewById(R.id.countText);
        this.sortOrder = root.findViewById(R.id.sortOrder);
        this.extraSection = root.findViewById(R.id.extraSection);
        this.contentBody = root.findViewById(R.id.contentBody);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.schedule = root.findViewById(R.id.schedule);
        this.contentFooter = root.findViewById(R.id.contentFooter);
    }

    @NonNull
    public static FragmentComicEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_comic_episodes, root, attachToRoot);
        // With attachToRoot the inflater returns the parent, so the layout's root is its last child.
        if (attachToRoot && root != null) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new FragmentComicEpisodesBinding(view);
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
