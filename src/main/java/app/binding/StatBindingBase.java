/*
 * Holds six MaterialTextView fields that are set once in the constructor; it declares no inflate
 * helper and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StatBindingBase extends ViewDataBinding {
    public final MaterialTextView nameText;
    public final MaterialTextView ageText;
    public final MaterialTextView genreText;
    public final MaterialTextView ratingText;
    public final MaterialTextView countText;
    public final MaterialTextView dateText;
    public static final int NO_FLAGS = 0;

    /**
     * All six parameters share one type, so only position decides which field each view lands in;
     * callers must keep the order nameText, ageText, genreText, ratingText, countText, dateText.
     */
    public StatBindingBase(DataBindingComponent _bindingComponent, View _root,
            MaterialTextView nameText,
            MaterialTextView ageText,
            MaterialTextView genreText,
            MaterialTextView ratingText,
            MaterialTextView countText,
            MaterialTextView dateText) {
        // Passes zero observed local fields, so no field-change ids are reserved.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.ageText = ageText;
        this.genreText = genreText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.dateText = dateText;
    }

}
