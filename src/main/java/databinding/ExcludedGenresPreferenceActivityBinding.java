package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvarix.comics.R;

import genrepreference.ExcludedGenresAdapter;
import genrepreference.PreferenceGenreViewModel;

/**
 * Binding of layout excluded_genres_preference_activity (com.lorvarix.ui.setting.preference
 * .ExcludedGenresPreferenceActivity): the genre list shows the adapter, and once a lifecycle owner
 * is given the view model's genres (every genre, the excluded ones) go into the adapter.
 */
public final class ExcludedGenresPreferenceActivityBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private PreferenceGenreViewModel viewModel;

    @Nullable
    private ExcludedGenresAdapter adapter;

    @Nullable
    private LifecycleOwner lifecycleOwner;

    private ExcludedGenresPreferenceActivityBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @Nullable
    public PreferenceGenreViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable PreferenceGenreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public ExcludedGenresAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable ExcludedGenresAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null && viewModel != null) {
            viewModel.getGenres().observe(lifecycleOwner, genres -> {
                if (adapter != null && genres != null) {
                    adapter.submit(genres.getFirst(), genres.getSecond());
                }
            });
        }
    }

    @NonNull
    public static ExcludedGenresPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.excluded_genres_preference_activity, null, false));
    }

    /** Finds the views by id; a missing one throws with its resource name, as generated view bindings do. */
    @NonNull
    public static ExcludedGenresPreferenceActivityBinding bind(@NonNull View rootView) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            return new ExcludedGenresPreferenceActivityBinding(rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
