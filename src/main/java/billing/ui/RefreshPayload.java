package billing.ui;

/**
 * The partial-bind payload ProductNotifyAction sends to every CoinProductAdapter position; the
 * adapter redraws the row as disabled and stops its timer.
 */
public final class RefreshPayload {
    public static final RefreshPayload instance = new RefreshPayload();

    private RefreshPayload() {
    }
}
