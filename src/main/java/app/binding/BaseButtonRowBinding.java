package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that ButtonRowBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class BaseButtonRowBinding extends ViewDataBinding {

    public final View background;

    public final AppCompatImageView firstIcon;

    public final MaterialTextView firstText;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final MaterialTextView secondText;

    public final MaterialTextView thirdText;

    public final AppCompatImageView fourthIcon;

    public final MaterialTextView fourthText;

    public final MaterialTextView fifthText;

    public final AppCompatImageView fifthIcon;

    public final MaterialTextView sixthText;

    public BaseButtonRowBinding(DataBindingComponent component, View root, View background, AppCompatImageView firstIcon, MaterialTextView firstText, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, MaterialTextView secondText, MaterialTextView thirdText, AppCompatImageView fourthIcon, MaterialTextView fourthText, MaterialTextView fifthText, AppCompatImageView fifthIcon, MaterialTextView sixthText) {
        super((Object) component, root, 0);
        this.background = background;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthIcon = fourthIcon;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.fifthIcon = fifthIcon;
        this.sixthText = sixthText;
    }

  /** Inflates layout calendar_comic_item. */
  @NonNull
  public static BaseButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseButtonRowBinding>inflateInternal(inflater, 2131558475, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
