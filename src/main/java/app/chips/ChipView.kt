/*
 * A chip widget that inflates chip_layout as its child and binds its icon and label views. It
 * takes its initial label and icon from ChipView styled attributes. Clicks on the inflated root
 * call whichever clickListener is set at that moment.
 */
package app.chips

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.R
import app.resources.ThemeAttrIds
import app.binding.ViewBindingHolder

class ChipView(context: Context) : ConstraintLayout(context, null, 0) {
	
	var clickListener: ((View) -> Unit)? = null
	
	val binding: ViewBindingHolder
	val rootLayout: ConstraintLayout
	
	init {
		val view = LayoutInflater.from(context).inflate(R.layout.chip_layout, this, false)
		addView(view)
		val layout = view as ConstraintLayout
		// If the icon or label view is missing, construction fails with a NullPointerException
		// naming that resource.
		val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.chip_icon)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chip_icon))
		val labelView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.chip_label)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chip_label))
		binding = ViewBindingHolder(layout, layout, icon, labelView, 0)
		rootLayout = layout
		
		val defStyleRes = 0
		// With a null attribute set and zero style values, only the theme can supply ChipView
		// attributes here.
		val attrs = context.obtainStyledAttributes(
			null,
			R.styleable.ChipView,
			defStyleRes,
			defStyleRes
		)
		
		// Index 1 is read as the label and index 0 as the icon. An absent label becomes an empty
		// string.
		val label = attrs.getString(1) ?: ""
		setLabel(label)
		
		val iconResource = attrs.getResourceId(0, 0)
		
		setIconResource(iconResource)
		attrs.recycle()
		rootLayout.setOnClickListener { clickListener?.invoke(it) }
	}
	
	fun setIconResource(iconResource: Int) {
		(binding.secondView as AppCompatImageView).setImageResource(iconResource)
		// Resource 0 means no icon, so the icon view becomes GONE and takes no space.
		val iconVisible = iconResource > 0
		setIconVisibility(iconVisible)
	}
	
	fun setIconVisibility(visible: Boolean) {
		(binding.secondView as AppCompatImageView).visibility = if (visible) View.VISIBLE else View.GONE
	}
	
	fun setLabel(label: String) {
		(binding.thirdView as AppCompatTextView).text = label
	}
	
	/**
	 * Stores the lambda instead of registering it on this view. The root layout's listener set in
	 * init calls it, and each call replaces the previous lambda.
	 */
	fun setOnClickListener(listener: (View) -> Unit) {
		clickListener = listener
	}
	
}
