/*
 * Holds the views of a banner item: a tap area, an icon and a title, driven by one BannerModel
 * variable. ImageTextBinding2 is the concrete form: its setItem stores the model in item and
 * requests a rebind, and that rebind loads the thumbnail into iconView and the title into
 * titleView. inflate returns the binding for the layout named in its comment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.home4.BannerModel;

public abstract class ImageLabelBinding extends ViewDataBinding {

	/**
	 * Read by ImageTextBinding2.executeBindings; a null value sends null thumbnail and title to
	 * the views there.
	 */
	public BannerModel item;
	public final View homePublisherBannerItemAction;
	public final AppCompatImageView iconView;
	public final MaterialTextView titleView;
    public static final int layoutVariant = 0;

    public abstract void setItem(BannerModel item);

	public ImageLabelBinding(DataBindingComponent bindingComponent, View root,
			View homePublisherBannerItemAction, AppCompatImageView iconView,
			MaterialTextView titleView) {
		// Zero local fields, so the BannerModel is not observed; edits made inside it show only
		// after setItem is called again.
		super((Object) bindingComponent, root, 0);
		this.homePublisherBannerItemAction = homePublisherBannerItemAction;
		this.iconView = iconView;
		this.titleView = titleView;
	}

	/** Inflates layout home_publisher_banner_item. */
	public static ImageLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.<ImageLabelBinding>inflateInternal(inflater, com.lorvarix.comics.R.layout.home_publisher_banner_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
