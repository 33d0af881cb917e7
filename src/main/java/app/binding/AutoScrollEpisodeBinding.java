/*
 * Binds the auto-scroll viewer layout to an EpisodeViewModel2 set as variable 23. Building from a
 * root view runs mapBindings to fill a 22-slot array from binding tags, the included
 * loading-indicator layout and an id-to-slot table, then casts those slots into the view fields
 * and calls invalidateAll to schedule the first pass. Setters and LiveData callbacks only set bits
 * in mDirtyFlags under the object's lock. executeBindings takes and clears those bits, applies
 * just the parts they mark, and ends by running the included header's own pending bindings.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.comic.episode.scroll.auto.ComicEpisodeFabView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;
import app.comic6.EpisodeViewModel2;
import app.util7.MiscUtilsKt;

/**
 * Binds the auto-scroll viewer layout. The error view is shown only while the scroll model's error
 * LiveData holds a value, and the included header's visible state follows the model's notice
 * LiveData.
 */
public final class AutoScrollEpisodeBinding extends ViewerLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the loading indicator layout, whose binding is placed in slot
        // 3; the 22 must equal the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"lds2_component_loading_indicator"},
            new int[] {3},
            new int[] {com.lorvarix.comics.R.layout.lds2_component_loading_indicator});
        // Maps each view id to a fixed slot of the bindings array, here slots 4 through 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvarix.comics.R.id.appBarExtraView, 4);
        sViewsWithIds.put(com.lorvarix.comics.R.id.viewer, 5);
        sViewsWithIds.put(2131362687, 6);
        sViewsWithIds.put(com.lorvarix.comics.R.id.autoscrollSeekbar, 7);
        sViewsWithIds.put(com.lorvarix.comics.R.id.autoscrollControl, 8);
        sViewsWithIds.put(com.lorvarix.comics.R.id.autoscrollPlayButton, 9);
        sViewsWithIds.put(com.lorvarix.comics.R.id.autoscrollRewindButton, 10);
        sViewsWithIds.put(com.lorvarix.comics.R.id.autoscrollTextGuide, 11);
        sViewsWithIds.put(com.lorvarix.comics.R.id.autoscrollViewModeButton, 12);
        sViewsWithIds.put(com.lorvarix.comics.R.id.autoscrollSettingButton, 13);
        sViewsWithIds.put(com.lorvarix.comics.R.id.autoScrollProgressIndicator, 14);
        sViewsWithIds.put(com.lorvarix.comics.R.id.footer, 15);
        sViewsWithIds.put(com.lorvarix.comics.R.id.footerPrevButton, 16);
        sViewsWithIds.put(com.lorvarix.comics.R.id.rightNavigationView, 17);
        sViewsWithIds.put(com.lorvarix.comics.R.id.rightNavAction0, 18);
        sViewsWithIds.put(com.lorvarix.comics.R.id.rightNavAction1Divider, 19);
        sViewsWithIds.put(com.lorvarix.comics.R.id.rightNavAction1, 20);
        sViewsWithIds.put(com.lorvarix.comics.R.id.rightNavAction2, 21);
    }

    public AutoScrollEpisodeBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar,
            FrameLayout frameLayout, ConstraintLayout constraintLayout, View firstView, View secondView,
            AppCompatSeekBar seekBar, LinearLayoutCompat linearLayout, MaterialTextView textView,
            CircularProgressIndicator progressIndicator, ConstraintLayout contentLayout, LdsError error,
            BooleanStateBinding header, CoordinatorLayout coordinator, ComicEpisodeFabView fabView,
            AppCompatImageView firstImage, AppCompatImageView secondImage, View thirdView,
            MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
        super(bindingComponent, root, appBar, frameLayout, constraintLayout, firstView, secondView, seekBar,
                linearLayout, textView, progressIndicator, contentLayout, error, header, coordinator, fabView,
                firstImage, secondImage, thirdView, firstText, secondText, thirdText);
    }

    /**
     * Ids of the views of layout viewer_layout (res/layout/viewer_layout.xml names them after the
     * fields), in constructor order from slot 4. sViewsWithIds above is another version's map.
     */
    static final SparseIntArray sViewerLayoutIds = new SparseIntArray();
    static {
        // Each id goes to its index plus 4, so R.id.frame lands in slot 4, R.id.seekBar in slot 8
        // and R.id.commentBadge, the seventeenth, in slot 20; reordering the array moves views
        // into slots that meet other casts in the private constructor.
        int[] ids = {R.id.frame, R.id.container, R.id.bottomCommentButton, R.id.bottomSoundButton, R.id.seekBar,
                R.id.toolbarContainer, R.id.pageText, R.id.progress, R.id.controlLayout, R.id.coordinator, R.id.fabView,
                R.id.nextButton, R.id.prevButton, R.id.view, R.id.comicInfoView, R.id.toolbarTitleView, R.id.commentBadge};
        for (int i = 0; i < ids.length; i++) {
            sViewerLayoutIds.put(ids[i], i + 4);
        }
    }

    /**
     * Finds the views of layout viewer_layout by their tags and ids, then binds them.
     */
    public AutoScrollEpisodeBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 2 are found through binding tags on the root and two views, whose tags the
        // private constructor clears, and slot 3 holds the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewerLayoutIds));
    }

    private AutoScrollEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parameters by their position in this call, not in slot order: slot 1
        // becomes appBar, slot 2 error, slot 3 header, slots 4 to 12 frameLayout through
        // contentLayout, and slots 13 to 20 coordinator through thirdText.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (FrameLayout) bindings[4], (ConstraintLayout) bindings[5],
                (View) bindings[6], (View) bindings[7], (AppCompatSeekBar) bindings[8], (LinearLayoutCompat) bindings[9],
                (MaterialTextView) bindings[10], (CircularProgressIndicator) bindings[11], (ConstraintLayout) bindings[12],
                (LdsError) bindings[2], (BooleanStateBinding) bindings[3], (CoordinatorLayout) bindings[13],
                (ComicEpisodeFabView) bindings[14], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[16],
                (View) bindings[17], (MaterialTextView) bindings[18], (MaterialTextView) bindings[19], (MaterialTextView) bindings[20]);
        // invalidateAll at the end replaces these all-set bits with 0x10.
        this.mDirtyFlags = -1L;
        // The binding tags that mapBindings read are cleared, so the views carry no binding marker
        // afterwards.
        this.appBar.setTag(null);
        this.error.setTag(null);
        // Registers the header as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.header);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is contained in every mask in executeBindings (0x1d, 0x19, 0x1c, 0x10),
                // so a full pass also re-reads both LiveData values; overwriting bits already
                // pending loses nothing, since 0x10 covers all of them.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so its next run rebinds everything rather than only
        // its own pending bits.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding's bits or the header's are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is taken; any other id returns false, and a value that is not an
        // EpisodeViewModel2 throws ClassCastException at the cast.
        if (23 == variableId) {
            setScrollModel((EpisodeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setScrollModel(EpisodeViewModel2 ScrollModel) {
        // The field is written before bit 0x8 is set, so the triggered pass reads the new model;
        // 0x8 lies inside both 0x19 and 0x1c, so both LiveData objects are fetched again, while
        // the one-time 0x10 setup is skipped.
        this.mScrollModel = ScrollModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same owner so its LiveData-driven bindings follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the changed observable, with 0 the error LiveData and 2 the
        // notice LiveData as registered in executeBindings; slots 0, 1 and 2 set bits 0x1, 0x2 and
        // 0x4, and returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScrollModelErrorLive((LiveData<CoroutineState.Error>) object, fieldId);
            case 1 :
                return onChangeHeaderVisible((BooleanStateBinding) object, fieldId);
            case 2 :
                return onChangeScrollModelNoticeLive((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScrollModelErrorLive(LiveData<CoroutineState.Error> ScrollModelErrorLive, int fieldId) {
        // Field id 0 is how a whole-value change such as a LiveData update arrives; any other id
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderVisible(BooleanStateBinding HeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollModelNoticeLive(LiveData<Boolean> ScrollModelNoticeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits of mDirtyFlags: 0x1 error LiveData changed, 0x2 header changed, 0x4 notice LiveData
        // changed, 0x8 model replaced, 0x10 full invalidate.
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change landing while views are being
        // set adds fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EpisodeViewModel2 scrollModel = mScrollModel;
        Boolean scrollModelNoticeLiveGetValue = null;
        // Its default 0 equals View.VISIBLE, but it is applied only under the 0x19 mask, the same
        // mask under which it is computed.
        int scrollModelErrorLiveGetValueViewVISIBLEViewGONE = 0;

        // 0x1d joins bits 0x1, 0x4, 0x8 and 0x10; a pass caused only by 0x2 skips both reads (0x2
        // & 0x1d is 0) and goes straight to the header's bindings.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<CoroutineState.Error> scrollModelErrorLiveValue = scrollModel == null ? null : scrollModel.getErrorLive();
                // Re-registering slot 0 moves observation to the current model's LiveData, or
                // drops it when the model or its LiveData is null.
                updateLiveDataRegistration(0, scrollModelErrorLiveValue);

                // A null model, a null LiveData or a null value all count as no error, giving
                // View.GONE.
                boolean scrollModelErrorLiveGetValueNotNull = (scrollModelErrorLiveValue == null ? null : scrollModelErrorLiveValue.getValue()) != null;
                if(scrollModelErrorLiveGetValueNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // the error view is only shown while an error is present
                scrollModelErrorLiveGetValueViewVISIBLEViewGONE = ((scrollModelErrorLiveGetValueNotNull) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x1c joins bits 0x4, 0x8 and 0x10, so an error-only change (0x1) leaves the header's
            // visible state untouched.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> scrollModelNoticeLiveValue = scrollModel == null ? null : scrollModel.getNoticeLive();
                // Same re-registration as slot 0, for the notice LiveData in slot 2.
                updateLiveDataRegistration(2, scrollModelNoticeLiveValue);

                // Without a LiveData the header is given null as its visible state.
                if (scrollModelNoticeLiveValue != null) {
                    scrollModelNoticeLiveGetValue = scrollModelNoticeLiveValue.getValue();
                }
            }
        }

        // Runs only on a full invalidate: the app bar extra view is turned on and the header's
        // background is highlighted once.
        if ((dirtyFlags & 0x10L) != 0) {
                MiscUtilsKt.setAppBarExtraView(this.appBar, true);
                this.header.setCheckedState(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                this.error.setVisibility(scrollModelErrorLiveGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                this.header.setVisibleState(scrollModelNoticeLiveGetValue);
        }
        // Runs the header's pending bindings in this same pass, after its states were set above.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    // dirty flag
    public long mDirtyFlags;
}
