/*
 * Declares the binding for a recents preference screen made of five rows, each an image inside a
 * ConstraintLayout, plus a RecentsPreference variable. Concrete subclasses receive all ten views
 * in the constructor and implement setRecentsPreference.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public abstract class RecentsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Null until a subclass's setRecentsPreference stores a value.
     */
    public RecentsPreference mRecentsPreference;
    public final AppCompatImageView firstImage;
    public final ConstraintLayout firstLayout;
    public final AppCompatImageView secondImage;
    public final ConstraintLayout secondLayout;
    public final AppCompatImageView thirdImage;
    public final ConstraintLayout thirdLayout;
    public final AppCompatImageView fourthImage;
    public final ConstraintLayout fourthLayout;
    public final AppCompatImageView fifthImage;
    public final ConstraintLayout fifthLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecentsBinding(DataBindingComponent bindingComponent, View root
        , AppCompatImageView firstImage
        , ConstraintLayout firstLayout
        , AppCompatImageView secondImage
        , ConstraintLayout secondLayout
        , AppCompatImageView thirdImage
        , ConstraintLayout thirdLayout
        , AppCompatImageView fourthImage
        , ConstraintLayout fourthLayout
        , AppCompatImageView fifthImage
        , ConstraintLayout fifthLayout
        ) {
        // Zero observable field slots are reserved.
        super((Object) bindingComponent, root, 0);
        // Views are stored in constructor order, one image and one layout for each position from
        // first to fifth.
        this.firstImage = firstImage;
        this.firstLayout = firstLayout;
        this.secondImage = secondImage;
        this.secondLayout = secondLayout;
        this.thirdImage = thirdImage;
        this.thirdLayout = thirdLayout;
        this.fourthImage = fourthImage;
        this.fourthLayout = fourthLayout;
        this.fifthImage = fifthImage;
        this.fifthLayout = fifthLayout;
    }

    public abstract void setRecentsPreference(RecentsPreference recentsPreference);

    /** Inflates layout recents_preference_fragment. */
    public static RecentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates by resource id with the default binding component; attachToRoot decides whether
        // the view is added to root.
        return ViewDataBinding.<RecentsBinding>inflateInternal(inflater, 2131558980, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
