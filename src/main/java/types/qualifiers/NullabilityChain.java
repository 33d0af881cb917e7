/*
 * Node holding a qualifier map plus one map per argument. A non-null name makes the constructor
 * build one nested node whose maps all come from withDefinitelyNotNull. That nested node has a
 * null name, so nesting stops after one level.
 */
package types.qualifiers;

import java.util.ArrayList;
import java.util.Iterator;

import app.collections3.CollectionsKt;

public final class NullabilityChain {
    public final ArrayList arguments;

    public final String name;

    public final NullabilityChain nested;

    public final QualifierMap qualifiers;

    public NullabilityChain(QualifierMap qualifiers, ArrayList arguments, String name) {
        this.qualifiers = qualifiers;
        this.arguments = arguments;
        this.name = name;
        NullabilityChain nullabilityChain = null;
        // arguments is iterated only here, so it must be non-null whenever name is. Null entries
        // stay null, so [m1, null] becomes [converted m1, null].
        if (name != null) {
            QualifierMap qualifierMapCopy = qualifiers != null ? qualifiers.withDefinitelyNotNull() : null;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arguments, 10));
            Iterator iterator = arguments.iterator();
            while (iterator.hasNext()) {
                QualifierMap qualifierMap = (QualifierMap) iterator.next();
                arrayList.add(qualifierMap != null ? qualifierMap.withDefinitelyNotNull() : null);
            }
            nullabilityChain = new NullabilityChain(qualifierMapCopy, arrayList, null);
        }
        this.nested = nullabilityChain;
    }
}
