package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that InfoCardBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class ExploreDetailBinding extends ViewDataBinding {

    public final AppCompatImageView cardIcon;

    public final ConstraintLayout cardTitle;

    public final AppCompatImageView adult;

    public final ConstraintLayout adultBadge;

    public final View episode;

    public final AppCompatImageView fastIcon;

    public final ConstraintLayout fastLayout;

    public final AppCompatImageView seasonLayout;

    public final ConstraintLayout extraContainer;

    public final MaterialTextView cover;

    public final MaterialTextView episodeBadge;

    public final MaterialTextView caption;

    public final MaterialTextView seasonIcon;

    public ExploreDetailBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView cardIcon, ConstraintLayout cardTitle, AppCompatImageView adult, ConstraintLayout adultBadge, View episode, AppCompatImageView fastIcon, ConstraintLayout fastLayout, AppCompatImageView seasonLayout, ConstraintLayout extraContainer, MaterialTextView cover, MaterialTextView episodeBadge, MaterialTextView caption, MaterialTextView seasonIcon) {
        super((Object) bindingComponent, root, 0);
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.adult = adult;
        this.adultBadge = adultBadge;
        this.episode = episode;
        this.fastIcon = fastIcon;
        this.fastLayout = fastLayout;
        this.seasonLayout = seasonLayout;
        this.extraContainer = extraContainer;
        this.cover = cover;
        this.episodeBadge = episodeBadge;
        this.caption = caption;
        this.seasonIcon = seasonIcon;
    }

    /** Inflates layout explore_detail_preference_dialog_fragment. */
    public static ExploreDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ExploreDetailBinding>inflateInternal(inflater, 2131558617, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
