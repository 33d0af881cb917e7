/*
 * Holds four ComposableLambda singletons built once at class load, each wrapping a shared lambda
 * instance under a fixed key. The two preview keys equal the ones PageSliderPreviewLambda passes
 * to traceEventStart.
 */
package app.viewer.slider;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ViewerComposables {
    public static final ComposableLambda pageSliderLambda1 = ComposableLambdaKt.composableLambdaInstance(229939614, false, PageSliderThumbLambda.instance);
    public static final ComposableLambda pageSliderLambda2 = ComposableLambdaKt.composableLambdaInstance(878167071, false, PageSliderTrackLambda.instance);
    public static final ComposableLambda pageSliderEnabledPreview = ComposableLambdaKt.composableLambdaInstance(-968455021, false, PageSliderPreviewLambda.enabledLambda);
    public static final ComposableLambda pageSliderDisabledPreview = ComposableLambdaKt.composableLambdaInstance(233202451, false, PageSliderPreviewLambda.disabledLambda);
}
