/*
 * Zero-argument callback that marks every product row of an adapter as changed with
 * RefreshPayload.instance, so the adapter can apply a payload-based update. Both variant branches
 * run the same loop.
 */
package billing.ui;

import app.billing.coinproduct.CoinProductGroup2;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import kotlin.Unit;

public final class ProductNotifyAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final CoinProductAdapter adapter;
    public final CoinProductGroup2 productList;

    public ProductNotifyAction(CoinProductGroup2 coinProductGroup2, CoinProductAdapter coinProductAdapter, int i) {
        this.variant = i;
        this.productList = coinProductGroup2;
        this.adapter = coinProductAdapter;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int i = 0;
                for (Object t : this.productList.getProducts()) {
                    int i2 = i + 1;
                    // Guards against the index wrapping negative past Integer.MAX_VALUE items;
                    // throwIndexOverflow throws, so the following throw null is never reached.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CoinProduct product = (CoinProduct) t;
                    // Positions are list indexes, so products must sit at adapter positions 0 to
                    // size-1; with three products, positions 0, 1 and 2 are notified.
                    this.adapter.notifyItemChanged(i, RefreshPayload.instance);
                    i = i2;
                }
                return Unit.INSTANCE;
            default:
                int i3 = 0;
                for (Object t2 : this.productList.getProducts()) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CoinProduct coinProduct = (CoinProduct) t2;
                    this.adapter.notifyItemChanged(i3, RefreshPayload.instance);
                    i3 = i4;
                }
                return Unit.INSTANCE;
        }
    }
}
