/*
 * Function0 whose result depends on index: 0 returns u_2.H over two items built by rg.p_2.i and
 * rg.p_2.j from source.b; any other index returns u_2.I of rg.p_2.h(source.b) when source.c is
 * true, else B_2.a.
 */
package comic.source;

import Tf.K_2;

import app.collections3.B_2;
import app.collections3.u_2;

import comic.source.r_2;

public final class ComicListProvider implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final r_2 source;

    public ComicListProvider(r_2 billingSelection, int i) {
        this.index = i;
        this.source = billingSelection;
    }

    @Override
    public final Object invoke() {

        // Only 0 is a distinct case; every other value, negative ones included, takes the default
        // branch.
        switch (index) {
            case 0:
                K_2[] sourceItems = new K_2[2];
                r_2 billingSelection = source;
                sourceItems[0] = rg.p_2.i(billingSelection.b);
                sourceItems[1] = rg.p_2.j(billingSelection.b);
                return u_2.H(sourceItems);
            default:
                r_2 source = this.source;
                if (source.c) {
                    return u_2.I(rg.p_2.h(source.b));
                } else {
                    return B_2.a;
                }
        }
    }
}
