package app.dispatch6

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.exifinterface.media.ExifInterface
import app.decode.DecodeMode
import app.decode.DecodePaint
import app.decode.DecodeRequest
import app.decode.DecodeResult
import app.decode.ErrorHolder
import app.decode.ExifInfo
import app.decode.ExifStream
import app.decode.MimeTypes
import app.decode.ResourceMetadata
import app.descriptor.ObjectKind
import app.descriptor.TypeDescriptor
import app.fragment2.AnimationFragment
import app.imageload.ImageStateHolder
import app.io.SourceInputStream
import app.recent2.RecentOriginalViewModel2
import app.serialization.buildDescriptor
import app.serializers.SingletonSerializer
import app.ui.dimension.ContentScale2
import app.ui.dimension.PixelSize
import app.ui.sizing.toPx
import app.util.buffer
import app.util.roundToInt
import com.braze.enums.DeviceKey
import com.braze.managers.d1_2
import com.braze.managers.g0
import com.braze.managers.h0_2
import com.braze.managers.h1_2
import com.braze.managers.l0
import com.braze.managers.v0
import com.braze.models.Banner
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationActionUtils
import com.braze.push.BrazeNotificationStyleFactory
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.RemoteMessage
import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment
import java.util.LinkedHashSet

// Kinds 0-10, 13, 15-19, 25, 27, 28 and the else branch of ClickListener, split out verbatim: no caller constructs them (the
// app constructs kinds 11, 21, 23 and 24 only). Kinds 0-8, 10, 16, 18, 19, 27, 28 and else copy SDK internals (Braze managers,
// push and event models, serializer and Room helpers); 9, 13, 15, 17 and 25 are app code of another version (AnimationFragment.
// viewModel, app.imageload/app.decode/app.io, RecentOriginalViewModel2.userState.state and SearchArtistViewModel's error
// states exist nowhere). Left out of the build.
internal fun ClickListener.invokeOtherVersionKind(): Any? = when (kind) {
        0 -> g0.a(payload as com.braze.models.dust.f)
        1 -> g0.a(payload as com.braze.events.internal.h)
        2 -> h0_2.a(payload as LinkedHashSet<*>)
        3 -> h1_2.a(payload as d1_2)
        4 -> h1_2.a(payload as com.braze.events.internal.t_2)
        5 -> com.braze.managers.j.c(payload as Banner)
        6 -> com.braze.managers.j.a(payload as com.braze.managers.j)
        7 -> l0.a(payload as Task<*>)
        8 -> v0.a(payload as com.braze.models.push.a_2)
        9 -> run {
            (payload as AnimationFragment).viewModel.errorState.value?.retry?.invoke()
            Unit
        }
        10 -> run {
            val holder = payload as SingletonSerializer
            buildDescriptor("kotlin.Unit", ObjectKind, emptyArray<TypeDescriptor>(), androidx.room.b(holder, 20))
        }
        13 -> (payload as ImageStateHolder).request.value
        15 -> run {
            // Decodes the source with BitmapFactory, applying sampling, scaling and the EXIF orientation.
            val options = BitmapFactory.Options()
            val request = payload as DecodeRequest
            val imageSource = request.imageSource
            val errorHolder = ErrorHolder(imageSource.source())
            val bufferedSource = buffer(errorHolder)

            // First pass only reads the image bounds and mime type.
            options.inJustDecodeBounds = true
            // Peeking leaves the buffered bytes unread, so the full decode below still starts at
            // the first byte.
            BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 1), null, options)
            // The holder keeps any failure from the underlying source. Rethrowing it here reports
            // the read error itself, not a null or partial bounds result.
            errorHolder.exception?.let { throw it }
            options.inJustDecodeBounds = false

            val outMimeType = options.outMimeType
            val readExif = when (request.exifMode) {
                // A null mime type means the bounds pass could not identify the format, so EXIF is
                // skipped.
                DecodeMode.RESPECT_PERFORMANCE -> outMimeType != null && MimeTypes.exifMimeTypes.contains(outMimeType)
                DecodeMode.IGNORE -> false
                DecodeMode.RESPECT_ALL -> true
            }
            val exifInfo = if (readExif) {
                // Also peeked, so parsing EXIF consumes nothing the final decode needs.
                val exif = ExifInterface(ExifStream(SourceInputStream(bufferedSource.peek(), 1)))
                ExifInfo(exif.isFlipped, exif.rotationDegrees)
            } else {
                ExifInfo.NONE
            }
            errorHolder.exception?.let { throw it }

            options.inMutable = false
            val decodeOptions = request.options
            val colorSpace = decodeOptions.colorSpace
            if (colorSpace != null) {
                options.inPreferredColorSpace = colorSpace
            }
            options.inPremultiplied = decodeOptions.premultipliedAlpha

            val rotation = exifInfo.rotationDegrees
            val flipped = exifInfo.isFlipped
            var config = decodeOptions.config
            // Transforming the bitmap needs a software config.
            if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // Only JPEG qualifies because it has no alpha channel for RGB_565 to lose.
            if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            options.inPreferredConfig =
                if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

            val metadata = imageSource.metadata()
            val context = decodeOptions.context
            val size = decodeOptions.size
            // Resource images at original size are density-scaled from the resource's density to
            // the screen's, with no sampling.
            if (metadata is ResourceMetadata && size == PixelSize.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else if (options.outWidth > 0 && options.outHeight > 0) {
                // For 90 and 270 degrees the stored width and height are swapped, so targets are
                // compared against the upright image.
                val rotated = rotation == 90 || rotation == 270
                val srcWidth = if (rotated) options.outHeight else options.outWidth
                val srcHeight = if (rotated) options.outWidth else options.outHeight
                val scale = decodeOptions.scale
                val dstWidth = if (size == PixelSize.ORIGINAL) srcWidth else toPx(size.width, scale)
                val dstHeight = if (size == PixelSize.ORIGINAL) srcHeight else toPx(size.height, scale)

                // Integer division, then rounded down to a power of two. For a 4000x3000 source
                // and a 1000x1000 target: 4 and 3 become 4 and 2. FILL takes 2 and FIT takes 4.
                val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                var sampleSize = when (scale) {
                    ContentScale2.FILL -> Math.min(widthSample, heightSample)
                    ContentScale2.FIT -> Math.max(widthSample, heightSample)
                }
                // A target larger than the source divides to 0, and highestOneBit(0) is 0.
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize

                val sample = sampleSize.toDouble()
                // These are the scales left after sampling. With sample 2 the image is 2000x1500,
                // giving 0.5 and about 0.667. FILL takes 0.667, so the result is about 1333x1000.
                // With FIT and sample 4 (1000x750) the minimum is 1.0, which is exact.
                val widthScale = dstWidth / (srcWidth / sample)
                val heightScale = dstHeight / (srcHeight / sample)
                var scaleFactor = when (scale) {
                    ContentScale2.FILL -> Math.max(widthScale, heightScale)
                    ContentScale2.FIT -> Math.min(widthScale, heightScale)
                }
                // With inexact sizes allowed, the image is never upscaled.
                if (decodeOptions.allowInexactSize && scaleFactor > 1.0) {
                    scaleFactor = 1.0
                }
                val exact = scaleFactor == 1.0
                options.inScaled = !exact
                if (!exact) {
                    if (scaleFactor > 1.0) {
                        // BitmapFactory scales by inTargetDensity / inDensity. Pinning one side at
                        // Int.MAX_VALUE keeps the ratio as precise as an int allows. A 0.5 scale
                        // gives a target of about Int.MAX_VALUE / 2.
                        options.inDensity = roundToInt(Int.MAX_VALUE / scaleFactor)
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = roundToInt(Int.MAX_VALUE * scaleFactor)
                    }
                }
            } else {
                // Bounds are unknown, so the image is decoded as stored.
                options.inSampleSize = 1
                options.inScaled = false
            }

            // This read consumes the source, and use closes it afterwards.
            val decoded = bufferedSource.use {
                BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
            }
            errorHolder.exception?.let { throw it }
            var bitmap: Bitmap = decoded
                ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            // Matching the display density lets BitmapDrawable draw at the bitmap's pixel size
            // without another density scale.
            bitmap.density = context.resources.displayMetrics.densityDpi

            if (flipped || rotation > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                // postScale and postRotate append, so the mirror is applied before the rotation.
                // Swapping them changes the result for flipped images.
                if (flipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                // Rotating a non-square bitmap about its center moves its bounds off the origin.
                // For 400x200 at 90 degrees they become (100, -100), so the translate shifts back
                // by (-100, 100).
                if (rect.left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }
                val transformed = if (rotation != 90 && rotation != 270) {
                    // Falls back to ARGB_8888 because bitmap.config can be null.
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, DecodePaint.paint)
                // Only the transformed copy is returned, so the source pixels are freed right
                // away.
                bitmap.recycle()
                bitmap = transformed
            }

            val drawable = BitmapDrawable(context.resources, bitmap)
            // The flag is true whenever sampling or density scaling was requested, even in the
            // resource branch where the densities may be equal.
            DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
        }
        16 -> com.braze.models.outgoing.g.a(payload as DeviceKey)
        17 -> (payload as RecentOriginalViewModel2).userState.state.current()
        18 -> kotlin.jvm.internal.o_2.l(payload as Array<Any?>)
        19 -> com.braze.models.outgoing.event.a_2.b(payload as com.braze.models.q_2)
        25 -> run {
            val frag = payload as SearchResultArtistsFragment
            frag.artistsViewModel.errorState.value?.retry?.invoke()
            frag.artistsViewModel.secondaryErrorState.value?.retry?.invoke()
            Unit
        }
        27 -> BrazeFirebaseMessagingService.Companion.g(payload as RemoteMessage)
        28 -> BrazeNotificationActionUtils.a(payload as BrazeNotificationPayload.ActionButton)
        else -> BrazeNotificationStyleFactory.Companion.r(payload as BrazeNotificationPayload.ConversationMessage)
}
