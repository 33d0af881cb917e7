/*
 * Static wrappers around Android platform APIs for render effects, scroll capture and view
 * translation. Each wrapper passes its arguments directly to one framework call.
 */
package app.ui.support;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewEffectHelper {
    public static void setRenderEffectOn(RenderNode renderNode, RenderEffect effect) {
        renderNode.setRenderEffect(effect);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder requestBuilder, TranslationRequestValue value) {
        // The "android:text" key matches the one read in getTranslationText, so the request and
        // the response use the same text slot.
        requestBuilder.setValue("android:text", value);
    }

    public static RenderEffect createOffsetRenderEffect() {
        // An offset of 0,0 leaves the content where it is, so the returned effect changes nothing
        // by itself.
        return RenderEffect.createOffsetEffect(0.0F, 0.0F);
    }

    public static RenderEffect createBlurRenderEffect(float radiusX, float radiusY) {
        // CLAMP repeats edge pixels beyond the bounds, so the blur does not fade to transparent at
        // the edges.
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP);
    }

    public static RenderEffect createChainedBlurRenderEffect(float radiusX, float radiusY, RenderEffect inputEffect) {
        // The input effect is applied first, and its output is then blurred.
        return RenderEffect.createBlurEffect(radiusX, radiusY, inputEffect, Shader.TileMode.CLAMP);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View scrollContainer, Rect bounds, Point localVisibleCenter, ScrollCaptureCallback captureCallback) {
        return new ScrollCaptureTarget(scrollContainer, bounds, localVisibleCenter, captureCallback);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static void doNothing() {
    }

    public static ViewTranslationCallback asViewTranslationCallback(Object callback) {
        // This cast is unchecked; an argument that is not a ViewTranslationCallback throws
        // ClassCastException here.
        return (ViewTranslationCallback) callback;
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId viewId, long orientationHint) {
        return new ViewTranslationRequest.Builder(viewId, orientationHint);
    }
}
