/*
 * Declares a final class implementing StartCallback with an empty body.
 */
package app.chartboost;

import com.chartboost.sdk.callbacks.StartCallback;

public final class ChartboostStartCallback implements StartCallback {

}
