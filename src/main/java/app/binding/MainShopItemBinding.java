package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of main_shop_item, the shop product card that ThumbnailCardView inflates and looks up:
 * the thumbnail, the product name and its price.
 */
public final class MainShopItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView thumbnail;
    @NonNull
    public final AppCompatTextView productName;
    @NonNull
    public final AppCompatTextView productPrice;

    public MainShopItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView thumbnail,
                               @NonNull AppCompatTextView productName, @NonNull AppCompatTextView productPrice) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.productName = productName;
        this.productPrice = productPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
