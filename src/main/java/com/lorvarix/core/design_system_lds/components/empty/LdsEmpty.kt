/*
 * An empty-state block built from an inflated layout with an image, title, description and action
 * button. XML attributes set each part's content and visibility once at construction, and the same
 * public setters change them later. A button click calls actionClickListener as it stands at click
 * time, so a listener set after construction still works, and with none set the click does
 * nothing.
 */
package com.lorvarix.core.design_system_lds.components.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorvarix.core.design_system_lds.R
import com.lorvarix.core.design_system_lds.databinding.IncludeEmptyBinding

class LdsEmpty constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Declared before init, so the layout is already inflated and attached to this view when init
     * fills it.
     */
    private val binding: IncludeEmptyBinding =
        IncludeEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    internal var actionClickListener: (() -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LdsEmpty, 0, 0).apply {
            // A resource id of 0 means the image attribute is absent, so the image is left
            // untouched.
            val imageResId = getResourceId(R.styleable.LdsEmpty_image, 0)
            if (imageResId != 0) {
                setImageResource(imageResId)
            }

            // A missing string clears the text.
            setTitle(getString(R.styleable.LdsEmpty_title) ?: "")
            setDescription(getString(R.styleable.LdsEmpty_description) ?: "")
            setActionText(getString(R.styleable.LdsEmpty_actionText) ?: "")

            // Every part defaults to visible; false hides it as GONE, so it takes no space in the
            // layout.
            setImageVisibility(getBoolean(R.styleable.LdsEmpty_imageVisibility, true))
            setTitleVisibility(getBoolean(R.styleable.LdsEmpty_titleVisibility, true))
            setDescriptionVisibility(getBoolean(R.styleable.LdsEmpty_descriptionVisibility, true))
            setActionVisibility(getBoolean(R.styleable.LdsEmpty_actionVisibility, true))

            recycle()
        }

        // 리스너 설정
        binding.btAction.setOnClickListener {
            actionClickListener?.invoke()
        }
    }

    fun setActionText(text: String) {
        binding.btAction.text = text
    }

    fun setActionVisibility(isVisible: Boolean) {
        binding.btAction.isVisible = isVisible
    }

    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    fun setDescriptionVisibility(isVisible: Boolean) {
        binding.tvDescription.isVisible = isVisible
    }

    fun setImageResource(resId: Int) {
        binding.ivJmee.setImageResource(resId)
    }

    fun setImageVisibility(isVisible: Boolean) {
        binding.ivJmee.isVisible = isVisible
    }

    /**
     * Holds a single listener; each call replaces the previous one.
     */
    fun setOnActionClickListener(listener: () -> Unit) {
        this.actionClickListener = listener
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setTitleVisibility(isVisible: Boolean) {
        binding.tvTitle.isVisible = isVisible
    }
}
