/*
 * Abstract base for a dialog list row that holds seven views: a container, an action view, a
 * checked mark, an image and three text views for title, recommend and description. It watches no
 * observable fields, and inflate hands creation to the data binding library through the default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DetailBinding4 extends ViewDataBinding {

    /**
     * Zero, matching the literal 0 passed to super; no observable field is watched.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final ConstraintLayout mainNavigationUserTemplateDialogItemGenreContainer;

    /**
     * Typed as plain View, so any view class in that position satisfies the constructor.
     */
    public final View mainNavigationUserTemplateDialogItemGenreAction;

    public final AppCompatImageView mainNavigationUserTemplateDialogItemGenreChecked;

    public final AppCompatImageView mainNavigationUserTemplateDialogItemGenreImage;

    public final MaterialTextView mainNavigationUserTemplateDialogItemGenreDescription;

    public final MaterialTextView mainNavigationUserTemplateDialogItemGenreRecommend;

    public final MaterialTextView mainNavigationUserTemplateDialogItemGenreTitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order is action, checked, container, title, image, recommend, description,
     * which is not the field order above. checked and image are both AppCompatImageView, and
     * title, recommend and description are all MaterialTextView, so swapping any two of the same
     * type compiles and binds the wrong view.
     */
    public DetailBinding4(DataBindingComponent component, View view, View mainNavigationUserTemplateDialogItemGenreAction, AppCompatImageView mainNavigationUserTemplateDialogItemGenreChecked, ConstraintLayout mainNavigationUserTemplateDialogItemGenreContainer, MaterialTextView mainNavigationUserTemplateDialogItemGenreTitle, AppCompatImageView mainNavigationUserTemplateDialogItemGenreImage, MaterialTextView mainNavigationUserTemplateDialogItemGenreRecommend, MaterialTextView mainNavigationUserTemplateDialogItemGenreDescription) {
        super((Object) component, view, 0);
        this.mainNavigationUserTemplateDialogItemGenreAction = mainNavigationUserTemplateDialogItemGenreAction;
        this.mainNavigationUserTemplateDialogItemGenreChecked = mainNavigationUserTemplateDialogItemGenreChecked;
        this.mainNavigationUserTemplateDialogItemGenreContainer = mainNavigationUserTemplateDialogItemGenreContainer;
        this.mainNavigationUserTemplateDialogItemGenreTitle = mainNavigationUserTemplateDialogItemGenreTitle;
        this.mainNavigationUserTemplateDialogItemGenreImage = mainNavigationUserTemplateDialogItemGenreImage;
        this.mainNavigationUserTemplateDialogItemGenreRecommend = mainNavigationUserTemplateDialogItemGenreRecommend;
        this.mainNavigationUserTemplateDialogItemGenreDescription = mainNavigationUserTemplateDialogItemGenreDescription;
    }

  /** Inflates layout main_navigation_user_template_dialog_item_genre. */
  @NonNull
  public static DetailBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to inflateInternal with the default component; attachToRoot true adds the inflated
    // view to root, while false uses root only for layout parameters.
    return ViewDataBinding.<DetailBinding4>inflateInternal(inflater, 2131558751, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
