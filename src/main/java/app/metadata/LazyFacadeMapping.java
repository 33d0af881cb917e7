/*
 * A deferred computation whose result is chosen by the kind passed in. Kinds 0 and 1 touch parts
 * of the owner and return lists built from empty inputs. Any other kind builds a map from class
 * names to facade names out of a name-to-holder map read from the owner. Each entry is sorted by
 * the class kind in its header. A multifile class part maps to the facade name stored in its
 * header, a file facade maps to itself, and any other kind is skipped.
 */
package app.metadata;

import app.metadata.q_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.collections3.I_2;

public final class LazyFacadeMapping implements kotlin.jvm.functions.Function0 {
    public final q_2 owner;
    public final int kind;

    public LazyFacadeMapping(q_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    q_2 owner = this.owner;
                    cg.a_2 components = (cg.a_2) owner.i.b;
                    owner.f_2.b();
                    components.l.getClass();
                    return I_2.L(new ArrayList<>());
                }
            case 1:
                {
                    this.owner.h.getClass();
                    app.collections3.B_2 emptyList = app.collections3.B_2.a;
                    return new ArrayList<>(nf.v_2.O(emptyList, 10));
                }
            default:
                {
                    HashMap hashMap = new HashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) a.a_2.p(this.owner.j, q_2.n[0])).entrySet()) {
                        String str = (String) entry.getKey();
                        Vf.c_2 javaClassHolder = (Vf.c_2) entry.getValue();
                        wg.b fromString = wg.b.c(str);
                        ig.c_2 kotlinClassHeader = javaClassHolder.b;
                        ig.b classKind = kotlinClassHeader.a;
                        // The switch-map table gives 1 for MULTIFILE_CLASS_PART, 2 for FILE_FACADE
                        // and 0 for anything else, which falls to default.
                        switch (MetadataKindSwitchMap.$SwitchMap$ig$b[classKind.ordinal()]) {
                            case 1:
                                {
                                    String str2;
                                    if (classKind == ig.b.MULTIFILE_CLASS_PART) {
                                        str2 = kotlinClassHeader.f;
                                    } else {
                                        str2 = null;
                                    }
                                    // A part whose header carries no facade name is left out of
                                    // the map rather than mapped to null.
                                    if (str2 == null) {
                                        continue;
                                    }
                                    hashMap.put(fromString, wg.b.c(str2));
                                    continue;
                                }
                            case 2:
                                {
                                    hashMap.put(fromString, fromString);
                                    continue;
                                }
                            default:
                                continue;
                        }
                    }
                    return hashMap;
                }
        }
    }
}
