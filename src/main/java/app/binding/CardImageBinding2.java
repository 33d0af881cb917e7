/*
 * Abstract binding that keeps final references to an image view and the card around it, supplied
 * by a concrete subclass once the views are found; it tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding2 extends ViewDataBinding {

    public static final int sBindingIndex = 0;

    public final AppCompatImageView image;
    public final MaterialCardView card;

    public CardImageBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView image, MaterialCardView card) {
        super((Object) bindingComponent, root, 0);
        this.image = image;
        this.card = card;
    }

}
