/*
 * Extractor that returns a node's children as an Iterable, with the behaviour chosen by kind. Kind
 * 0, used by the shared INSTANCE, treats the node as a HomeFragmentComponentQ and returns a new
 * list of its children's values. Any other kind treats the node as a Subscriber and returns its
 * children collection, or an empty list when the node or its children are null.
 */
package transforms;

import app.collections3.CollectionsKt;
import app.collections3.EmptyList;
import app.graph.Extractor;
import app.home.HomeFragmentComponentQ;
import app.reactive.Subscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ChildrenExtractor implements Extractor {
    public static final ChildrenExtractor INSTANCE;
    public final int kind;

    public ChildrenExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterable extract(Object node) {
        switch (this.kind) {
            case 0: {
                final HomeFragmentComponentQ component = (HomeFragmentComponentQ)node;
                final int instance = ClickListener.instance;
                Collection collection = component.getChildren();
                // The list is preallocated from the children collection, with 10 passed to
                // collectionSizeOrDefault as its second argument.
                Collection values = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
                final Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    // Each child must also be a HomeFragmentComponentQ or the cast throws. The
                    // output keeps the iterator's order.
                    values.add(((HomeFragmentComponentQ)iterator.next()).getValue());
                }
                return (Iterable)values;
            }
            default: {
                final Subscriber subscriber = (Subscriber)node;
                if (subscriber != null) {
                    final Collection children = subscriber.getChildren();
                    if (children != null) {
                        return (Iterable)children;
                    }
                }
                return (Iterable)EmptyList.INSTANCE;
            }
        }
    }

    static {
        INSTANCE = new ChildrenExtractor(0);
    }
}
