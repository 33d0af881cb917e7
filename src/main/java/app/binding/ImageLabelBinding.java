package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.home4.BannerModel;

/**
 * Base for a banner row with an icon and a title; subclasses bind item into those views.
 */
public abstract class ImageLabelBinding extends ViewDataBinding {

	public BannerModel item;
	public final View container;
	public final AppCompatImageView iconView;
	public final MaterialTextView titleView;
    public static final int layoutVariant = 0;

    public abstract void setItem(BannerModel item);

	public ImageLabelBinding(DataBindingComponent bindingComponent, View root,
			View container, AppCompatImageView iconView,
			MaterialTextView titleView) {
		// Zero local fields, so nothing in this layout is observed.
		super((Object) bindingComponent, root, 0);
		this.container = container;
		this.iconView = iconView;
		this.titleView = titleView;
	}
}
