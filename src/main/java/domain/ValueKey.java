/*
 * Abstract key whose equality and hash are fixed here, while subclasses supply items, range, kind,
 * target, meta and the enabled flag.
 */
package domain;

import annotations.Annotated;
import annotations.Annotations;
import comic.source.ComicRepository;
import core.EmptyMarker;
import core.EqualityStrategy;
import java.util.List;
import model.Key2;

public abstract class ValueKey implements Annotated, Key2 {
    // cached hash code, 0 until computed
    public int hashCache;

    public abstract List getItems();

    public abstract ComicRepository getRange();

    public abstract TagSearchUiState getKind();

    public abstract Statement getTarget();

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Two keys are equal when they share the enabled flag and KeyChecks judges their targets
        // equal under EqualityStrategy; items and meta are not compared.
        if (this != other) {
            if (other instanceof ValueKey) {
                return isEnabled() == ((ValueKey) other).isEnabled() && KeyChecks.isEqual(EqualityStrategy.INSTANCE, getTarget(), ((ValueKey) other).getTarget());
            }
            return false;
        }
        return true;
    }

    @Override // annotations.Annotated
    public final Annotations getAnnotations() {
        // Annotations are derived from the kind alone.
        return AgreementInfo.annotationsOf(getKind());
    }

    public abstract CalendarFilterViewModel getMeta();

    @Override // java.lang.Object
    public final int hashCode() {
        int result = this.hashCache;
        // A computed hash of 0 looks the same as one not yet computed, so it is recomputed on each
        // call.
        if (result != 0) {
            return result;
        }
        if (KeyChecks.usesIdentityHash(this)) {
            result = super.hashCode();
        } else {
            // For example, meta hash 2, items hash 3 and enabled give (2*31+3)*31+1 = 2016.
            result = (((getMeta().hashCode() * 31) + getItems().hashCode()) * 31) + (isEnabled() ? 1 : 0);
        }
        this.hashCache = result;
        return result;
    }

    public abstract boolean isEnabled();

    public abstract ValueKey withFilter(EmptyMarker filters);
}
