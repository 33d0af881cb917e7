/*
 * A deferred computation whose result depends on the kind fixed at construction. Kind 0 runs a
 * check on the wrapped object and returns null. Kind 1 resolves each type parameter of the wrapped
 * object's class through a lookup and returns the results as a list. Any other kind hands the
 * wrapped object to a static helper and returns what it gives.
 */
package app.metadata;

import Qf.W_2;

import app.metadata.i;

import java.util.ArrayList;

public final class ClassLazyComputation implements kotlin.jvm.functions.Function0 {
    public final i AgreementInfo;
    public final int kind;

    public ClassLazyComputation(i agreementInfo, int kind) {
        this.kind = kind;
        this.AgreementInfo = agreementInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    i agreementInfo = this.AgreementInfo;
                    if (vg.d_2.f(agreementInfo) != null) {
                        ((cg.a_2) agreementInfo.g_2.b).w.getClass();
                    }
                    // Kind 0 yields null whether or not the check above passes.
                    return null;
                }
            case 1:
                {
                    i agreementInfo = this.AgreementInfo;
                    ArrayList typeParameters = agreementInfo.h.getTypeParameters();
                    ArrayList arrayList = new ArrayList<>(nf.v_2.O(typeParameters, 10));
                    for (Wf.C_2 typeParameter : (ArrayList<Wf.C_2>) typeParameters) {
                        W_2 scope = ((cg.f) agreementInfo.j.c).a(typeParameter);
                        // A failed lookup throws instead of adding null, so the list holds one
                        // non-null entry per type parameter, in declaration order.
                        if (scope == null) {
                            throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + agreementInfo.h + ", so it must be resolved");
                        }
                        arrayList.add(scope);
                    }
                    return arrayList;
                }
            default:
                return Qf.y_2.c(this.AgreementInfo);
        }
    }
}
