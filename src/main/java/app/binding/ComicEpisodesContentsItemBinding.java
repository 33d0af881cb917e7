package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.DownloadButton;
import com.lorvarix.core.design_system_lds.components.checkbox.LdsCheckbox;

/**
 * Base binding of the layout that DownloadItemBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class ComicEpisodesContentsItemBinding extends ViewDataBinding {

    public final DownloadButton downloadButton10;

    public final LdsCheckbox ldsCheckbox1;

    public final View view19;

    public final MaterialTextView materialTextView16;

    public final MaterialTextView materialTextView17;

    public final MaterialTextView materialTextView12;

    public final MaterialTextView materialTextView7;

    public final MaterialTextView materialTextView14;

    public final AppCompatImageView appCompatImageView6;

    public final MaterialTextView materialTextView13;

    public final AppCompatImageView appCompatImageView4;

    public final AppCompatImageView appCompatImageView5;

    public final MaterialTextView materialTextView8;

    public final View view3;

    public final MaterialTextView materialTextView18;

    public final FrameLayout frameLayout9;

    public final View view20;

    public ComicEpisodesContentsItemBinding(DataBindingComponent bindingComponent, View root, DownloadButton downloadButton10, LdsCheckbox ldsCheckbox1, View view19, MaterialTextView materialTextView16, MaterialTextView materialTextView17, MaterialTextView materialTextView12, MaterialTextView materialTextView7, MaterialTextView materialTextView14, AppCompatImageView appCompatImageView6, MaterialTextView materialTextView13, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, MaterialTextView materialTextView8, View view3, MaterialTextView materialTextView18, FrameLayout frameLayout9, View view20) {
        super((Object) bindingComponent, root, 0);
        this.downloadButton10 = downloadButton10;
        this.ldsCheckbox1 = ldsCheckbox1;
        this.view19 = view19;
        this.materialTextView16 = materialTextView16;
        this.materialTextView17 = materialTextView17;
        this.materialTextView12 = materialTextView12;
        this.materialTextView7 = materialTextView7;
        this.materialTextView14 = materialTextView14;
        this.appCompatImageView6 = appCompatImageView6;
        this.materialTextView13 = materialTextView13;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.materialTextView8 = materialTextView8;
        this.view3 = view3;
        this.materialTextView18 = materialTextView18;
        this.frameLayout9 = frameLayout9;
        this.view20 = view20;
    }

    /** Inflates layout comic_episodes_contents_item. */
    public static ComicEpisodesContentsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ComicEpisodesContentsItemBinding>inflateInternal(inflater, 2131558553, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
