/*
 * Wraps one of three static graph calls as a Supplier, picked by kind when get runs. The
 * two-argument constructor fixes kind 2, storing the graph in c and the value in b.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class b implements Supplier {
    public final int a;
    public final Object b;
    public final Object c;

    public b(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    public b(AbstractBaseGraph graph, Object value) {
        this.a = 2;
        this.c = graph;
        this.b = value;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.a) {
            case 0 -> {
                return AbstractBaseGraph.b(this.b, this.c);
            }
            case 1 -> {
                return AbstractNetwork.c(this.b, this.c);
            }
            // Taken by kind 2 and by any value other than 0 or 1, so c must then be an
            // AbstractBaseGraph.
            default -> {
                return AbstractBaseGraph.c((AbstractBaseGraph) this.c, this.b);
            }
        }
    }
}
