@file:JvmName("ViewUtils2")

package app.query

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import data.log.ComponentSnackbarBinding
import app.collections3.calculateScale
import coil.size.Scale
import app.lifecycle2.ImageUtils
import app.ui.dimension.ContentScale2
import app.ui.dimension.PixelSize
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.offline.model.LicenseItem
import java.io.BufferedReader
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.math.roundToInt
import playback.EpisodeLicense
import snackbar.CustomSnackbar
import snackbar.SnackbarContentLayout

fun showSnackbar(view: View, duration: Int, message: String): CustomSnackbar{
    // Find the container for the Snackbar:
    //   1. the window's @android:id/content view
    //   2. the nearest CoordinatorLayout up the hierarchy, else the outermost ViewGroup found on the way
    //   3. the view itself, its parent or its root view
    val parent: ViewGroup = run {
        // The CoordinatorLayout search below runs only when the root view has no
        // android.R.id.content.
        val windowContent = view.rootView?.findViewById<ViewGroup>(android.R.id.content)
        if (windowContent != null) return@run windowContent

        var found: ViewGroup? = null
        var current: View? = view
        // The last ViewGroup seen is kept, so without a CoordinatorLayout the result is the
        // outermost ancestor ViewGroup.
        while (current != null) {
            if (current is CoordinatorLayout) {
                found = current
                break
            }
            if (current is ViewGroup) {
                found = current
            }
            current = current.parent as? View
        }

        found ?: (view as? ViewGroup) ?: view.parent as? ViewGroup ?: view.rootView as ViewGroup
    }
    
    // Create SnackbarContentLayout - manages content view and insets
    val content = SnackbarContentLayout(parent.context, null, 0)
    content.applyBottomInset = true
    
    // Inflate the actual snackbar view
    val inflater = LayoutInflater.from(parent.context)
    // Inflated with attachToRoot false, so it takes layout params from content but is added
    // explicitly below.
    val contentView = inflater.inflate(R.layout.snackbar_content, content, false)
    
    // Add the content view to the layout
    content.addView(contentView)

    // Bind the child views, failing with the id of the first one that is missing
    var missingId = 2131364681
    val titleView = ViewBindings.findChildViewById<MaterialTextView>(contentView, 2131364681)
    if (titleView != null) {
        missingId = 2131364682
        if (ViewBindings.findChildViewById<LinearLayout>(contentView, 2131364682) != null) {
            missingId = 2131364683
            val textView = ViewBindings.findChildViewById<MaterialTextView>(contentView, 2131364683)
            if (textView != null) {
                content.binding = ComponentSnackbarBinding(contentView as ConstraintLayout, titleView, textView)

                // Replaces the view's own insets handling, and insets pass through unchanged.
                ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets -> insets }

                // Set message text through the binding
                content.binding?.let { binding ->
                    (binding.message as MaterialTextView).text = message
                }

                val customSnackbar = CustomSnackbar(parent,content)
                customSnackbar.setDuration(duration)
                return customSnackbar
            }
        }
    }
    // Reached only when a lookup returned null. missingId then holds the id that failed.
    throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(missingId))
}


fun drawableToBitmap(drawable: Drawable, bitmapConfig: Bitmap.Config?, sizeLimit: PixelSize, contentScale: ContentScale2, forceInternalSize: Boolean): Bitmap {
    // Early return: Handle existing BitmapDrawable optimization
    if (drawable is BitmapDrawable) {
        val bitmapDrawable = drawable
        val bitmap = bitmapDrawable.bitmap

        // Check if we can reuse the existing bitmap
        val resolvedConfig = if (bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE) {
            Bitmap.Config.ARGB_8888
        } else {
            bitmapConfig
        }

        // If the config matches and we're forcing internal size or the scale is 1.0, reuse existing bitmap
        if (bitmap.config == resolvedConfig) {
            // When configs match, forceInternalSize returns the existing bitmap without applying
            // size limits.
            if (forceInternalSize) {
                return bitmap
            }

            // Check if we can reuse based on scale calculation
            val targetWidth = if (sizeLimit == PixelSize.ORIGINAL) {
                bitmap.width
            } else {
                ImageUtils.resolveSizeLimit(sizeLimit.width, contentScale)
            }
            val targetHeight = if (sizeLimit == PixelSize.ORIGINAL) {
                bitmap.height
            } else {
                ImageUtils.resolveSizeLimit(sizeLimit.height, contentScale)
            }

            val scale = calculateScale(
                bitmap.width,
                bitmap.height,
                targetWidth,
                targetHeight,
                Scale.valueOf(contentScale.name)
            )

            // If scale is exactly 1.0, we can reuse the existing bitmap
            if (scale == 1.0) {
                // Returns the drawable's own bitmap object, not a copy.
                return bitmap
            }
        }
    }

    val resolvedDrawable = drawable.mutate()

    // Calculate desired dimensions, falling back to 512 when unknown
    val intrinsicWidth = when {
        resolvedDrawable is BitmapDrawable && resolvedDrawable.bitmap != null -> {
            resolvedDrawable.bitmap.width
        }
        else -> {
            resolvedDrawable.intrinsicWidth
        }
    }.takeIf { it > 0 } ?: 512

    val intrinsicHeight = when {
        resolvedDrawable is BitmapDrawable && resolvedDrawable.bitmap != null -> {
            resolvedDrawable.bitmap.height
        }
        else -> {
            resolvedDrawable.intrinsicHeight
        }
    }.takeIf { it > 0 } ?: 512

    // Calculate scale for size limits
    val targetWidth = if (sizeLimit == PixelSize.ORIGINAL) {
        intrinsicWidth
    } else {
        ImageUtils.resolveSizeLimit(sizeLimit.width, contentScale)
    }
    val targetHeight = if (sizeLimit == PixelSize.ORIGINAL) {
        intrinsicHeight
    } else {
        ImageUtils.resolveSizeLimit(sizeLimit.height, contentScale)
    }

    val scale = calculateScale(
        intrinsicWidth,
        intrinsicHeight,
        targetWidth,
        targetHeight,
        Scale.valueOf(contentScale.name)
    )

    // Example: intrinsic 1000×500 at scale 0.5 gives 500×250, and 333 × 0.5 = 166.5 rounds to 167.
    val width = (intrinsicWidth * scale).roundToInt()
    val height = (scale * intrinsicHeight).roundToInt()

    // Create bitmap
    val resolvedConfig = if (bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE) {
        Bitmap.Config.ARGB_8888
    } else {
        bitmapConfig
    }
    // createBitmap throws IllegalArgumentException if rounding produced a width or height of 0.
    val bitmap = Bitmap.createBitmap(width, height, resolvedConfig)

    // Save current bounds
    val bounds = resolvedDrawable.bounds
    val oldLeft = bounds.left
    val oldTop = bounds.top
    val oldRight = bounds.right
    val oldBottom = bounds.bottom

    // Draw to bitmap
    resolvedDrawable.setBounds(0, 0, width, height)
    resolvedDrawable.draw(Canvas(bitmap))

    // Restore original bounds
    resolvedDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

    return bitmap
}
@Throws(IOException::class)
fun Reader.copyReader(out: Writer) {
    val buffer = CharArray(DEFAULT_BUFFER_SIZE)
    var charsRead = read(buffer)
    // Stops only on a negative count from read. Neither reader nor writer is closed here.
    while (charsRead >= 0) {
        out.write(buffer, 0, charsRead)
        charsRead = read(buffer)
    }
}

@Throws(IOException::class)
fun Reader.readText(): String {
    val buffer = StringWriter()
    // The reader stays open, and the whole text is held in memory.
    copyReader(buffer)
    return buffer.toString()
}

@Throws(IOException::class)
public fun BufferedReader.readLines(): ArrayList<String> {
    val result = ArrayList<String>()
    // Closes the reader afterwards, also when reading fails
    use { reader ->
        reader.lineSequence().forEach { result.add(it) }
    }
    return result
}

/**
 * Ends at the first null from readLine. A second iteration throws IllegalStateException because
 * the reader is already consumed.
 */
public  fun BufferedReader.lineSequence(): Sequence<String> = generateSequence { readLine() }.constrainOnce()
