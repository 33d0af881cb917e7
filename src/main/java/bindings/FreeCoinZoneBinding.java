package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

/**
 * View binding of layout free_coin_zone_activity (the US free-coin zone): the app bar and the three
 * images (two banners and the guide).
 */
public final class FreeCoinZoneBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final LdsBeltaTor appBar;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatImageView thirdImage;

    private FreeCoinZoneBinding(@NonNull View rootView, @NonNull LdsBeltaTor appBar,
            @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
            @NonNull AppCompatImageView thirdImage) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FreeCoinZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeCoinZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.free_coin_zone_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a missing one throws with its resource name, as generated view bindings do. */
    @NonNull
    public static FreeCoinZoneBinding bind(@NonNull View rootView) {
        int id = R.id.free_coin_zone_app_bar;
        LdsBeltaTor appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.free_coin_zone_first_image;
            AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage != null) {
                id = R.id.free_coin_zone_second_image;
                AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
                if (secondImage != null) {
                    id = R.id.free_coin_zone_third_image;
                    AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
                    if (thirdImage != null) {
                        return new FreeCoinZoneBinding(rootView, appBar, firstImage, secondImage, thirdImage);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
