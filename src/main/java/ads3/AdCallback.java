/*
 * Listener for ad outcomes: subclasses must handle load success and failure, while the click and
 * focus-change hooks do nothing by default.
 */
package ads3;

import ads.obleria.error.ObleRiaAdError;

public abstract class AdCallback {

    public abstract void onAdLoaded();

    public abstract void onAdFailed(ObleRiaAdError obleRiaAdError);

    public void onAdClicked() {
    }

    public void onFocusChanged(boolean hasFocus) {
    }
}
