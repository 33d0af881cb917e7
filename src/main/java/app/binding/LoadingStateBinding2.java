/*
 * Binds a card with three included loading indicators to an EpisodeBookmarkViewModel. Each
 * indicator's visibility follows one LiveData of the view model: bookmark settings for the first,
 * duration for the second and episode for the third. In mDirtyFlags, bits 1, 2 and 4 mark a change
 * in those LiveData, 8 a new view model and 16 a full invalidate. executeBindings clears the bits,
 * re-registers and reads only the LiveData whose masks are hit, sets the matching indicators and
 * then runs all three child bindings. The lifecycle owner is passed to the children, and LiveData
 * is observed only once an owner is set.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import app.settings.EpisodeBookmarkViewModel;

public final class LoadingStateBinding2 extends PriceCardBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;
    public final SelectionStateBinding loadingIndicatorFirst;
    public final SelectionStateBinding loadingIndicatorSecond;
    public final SelectionStateBinding loadingIndicatorThird;

    static {
        // There are 18 slots. View 0 holds the include whose binding sits in slot 5, view 1 the
        // one in slot 3 and view 2 the one in slot 4, and the ids fill slots 6 to 17.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(18);
        layouts.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{5}, new int[]{R.layout.component_loading_indicator});
        layouts.setIncludes(1, new String[]{"component_loading_indicator"}, new int[]{3}, new int[]{R.layout.component_loading_indicator});
        layouts.setIncludes(2, new String[]{"component_loading_indicator"}, new int[]{4}, new int[]{R.layout.component_loading_indicator});
        includedLayouts = layouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.loading_button, 6);
        viewIds.put(R.id.loading_message_2, 7);
        viewIds.put(R.id.loading_message_1, 8);
        viewIds.put(R.id.loading_icon, 9);
        viewIds.put(R.id.loading_title, 10);
        viewIds.put(R.id.loading_tag, 11);
        viewIds.put(R.id.alert_text_view, 12);
        viewIds.put(R.id.switch_layout, 13);
        viewIds.put(R.id.from_text_view, 14);
        viewIds.put(R.id.discount_text_view, 15);
        viewIds.put(2131364452, 16);
        viewIds.put(R.id.to_text_view, 17);
    }

    public LoadingStateBinding2(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, includedLayouts, viewIds));
    }

    private LoadingStateBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1 and 2 are the tagged layouts that host the second and third includes; the other
        // arguments come from the id slots.
        super(component, view, (View) bindings[16],
                (MaterialTextView) bindings[15],
                (ConstraintLayout) bindings[1],
                (View) bindings[9],
                (MaterialTextView) bindings[8],
                (View) bindings[17],
                (ConstraintLayout) bindings[2],
                (View) bindings[12],
                (MaterialTextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each child is registered with setContainedBinding, so its rebind requests go through
        // this binding.
        this.loadingIndicatorFirst = (SelectionStateBinding) bindings[5];
        this.setContainedBinding(this.loadingIndicatorFirst);
        this.loadingIndicatorSecond = (SelectionStateBinding) bindings[3];
        this.setContainedBinding(this.loadingIndicatorSecond);
        this.loadingIndicatorThird = (SelectionStateBinding) bindings[4];
        this.setContainedBinding(this.loadingIndicatorThird);
        this.contentLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(EpisodeBookmarkViewModel episodeBookmarkViewModel) {
        this.viewModel = episodeBookmarkViewModel;

        synchronized (this) {
            // Bit 8 lies in all three masks (0x19, 0x1A and 0x1C), so a new view model re-reads
            // every LiveData.
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EpisodeBookmarkViewModel viewModel = this.viewModel;
        Boolean bookmarkValue = null;
        Boolean durationValue = null;
        Boolean episodeValue = null;
        // Example: if only the duration LiveData emits, the flags are 2. Then 2 & 0x19 and 2 &
        // 0x1C are zero but 2 & 0x1A is not, so only the second indicator is updated.
        if ((dirtyFlags & 0x1FL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData observeBookmarkSettings;
                if (viewModel != null) {
                    observeBookmarkSettings = viewModel.observeBookmarkSettings();
                } else {
                    observeBookmarkSettings = null;
                }
                // Local field 0 now observes the current LiveData, or nothing when the view model
                // is null, so its emissions come back through onFieldChange case 0.
                this.updateLiveDataRegistration(0, observeBookmarkSettings);
                if (observeBookmarkSettings != null) {
                    // A missing view model or LiveData leaves the value null, and that null is
                    // passed to setVisible as is.
                    bookmarkValue = (Boolean) observeBookmarkSettings.getValue();
                }
            }
            if ((dirtyFlags & 0x1AL) != 0L) {
                LiveData durationLiveData;
                if (viewModel != null) {
                    durationLiveData = viewModel.durationLiveData();
                } else {
                    durationLiveData = null;
                }
                this.updateLiveDataRegistration(1, durationLiveData);
                if (durationLiveData != null) {
                    durationValue = (Boolean) durationLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1CL) != 0L) {
                LiveData episodeLiveData;
                if (viewModel != null) {
                    episodeLiveData = viewModel.episodeLiveData();
                } else {
                    episodeLiveData = null;
                }
                // Local field 2 reports back through case 2 and bit 4.
                this.updateLiveDataRegistration(2, episodeLiveData);
                if (episodeLiveData != null) {
                    episodeValue = (Boolean) episodeLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.loadingIndicatorFirst.setVisible(bookmarkValue);
        }
        if ((dirtyFlags & 0x1AL) != 0L) {
            this.loadingIndicatorSecond.setVisible(durationValue);
        }
        if ((dirtyFlags & 0x1CL) != 0L) {
            this.loadingIndicatorThird.setVisible(episodeValue);
        }
        // The children run after their variables were set, so the new visibility shows in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.loadingIndicatorSecond);
        ViewDataBinding.executeBindingsOn(this.loadingIndicatorThird);
        ViewDataBinding.executeBindingsOn(this.loadingIndicatorFirst);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the parent.
        if (this.loadingIndicatorSecond.hasPendingBindings()) {
            return true;
        }
        if (this.loadingIndicatorThird.hasPendingBindings()) {
            return true;
        }
        if (this.loadingIndicatorFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough because it is in every mask; each child is invalidated as well.
            this.mDirtyFlags = 16L;
        }
        this.loadingIndicatorSecond.invalidateAll();
        this.loadingIndicatorThird.invalidateAll();
        this.loadingIndicatorFirst.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Each case maps a local field to its dirty bit: field 0 to bit 1, field 1 to bit 2 and
        // field 2 to bit 4.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                final LiveData liveData = (LiveData) o;
                // Field id 0 signals that the LiveData's value as a whole changed; other ids are
                // ignored.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final LiveData liveData2 = (LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final LiveData liveData3 = (LiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicatorSecond.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicatorThird.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicatorFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable 23, the view model, is accepted.
        if (23 != n) {
            return false;
        }
        this.setViewModel((EpisodeBookmarkViewModel) o);
        return true;
    }
}
