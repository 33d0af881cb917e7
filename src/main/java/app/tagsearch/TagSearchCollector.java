/*
 * Flow collectors that accept values from tag search flows and drop them. The five shared
 * instances differ only by kind, which picks the type each value is cast to before emit returns
 * Unit.
 */
package app.tagsearch;

import com.lorvarix.library.data.core.tag.search.TagGroups;
import com.lorvarix.library.data.core.tag.search.TagSearchPreference;
import com.lorvarix.library.data.core.tag.search.TagSearchTab;

public final class TagSearchCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final TagSearchCollector BOOL_A = new TagSearchCollector(0);
    public static final TagSearchCollector GROUPS = new TagSearchCollector(1);
    public static final TagSearchCollector TAB = new TagSearchCollector(2);
    public static final TagSearchCollector BOOL_B = new TagSearchCollector(3);
    public static final TagSearchCollector PREFERENCE = new TagSearchCollector(4);
    /**
     * 0 and 3 take booleans, 1 takes TagGroups, 2 takes TagSearchTab, and 4 or any other number
     * takes TagSearchPreference.
     */
    public final int kind;

    public TagSearchCollector(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(final Object o, final kotlin.coroutines.Continuation $completion) {
        switch (this.kind) {
            case 0: {
                // Unboxes a Boolean, so a null value throws NullPointerException and a value of
                // another type throws ClassCastException.
                final boolean it = (boolean) o;
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final TagGroups it2 = (TagGroups) o;
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final TagSearchTab it3 = (TagSearchTab) o;
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final boolean it = (boolean) o;
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final TagSearchPreference it4 = (TagSearchPreference) o;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
