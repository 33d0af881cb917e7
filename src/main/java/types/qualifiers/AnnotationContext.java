/*
 * Immutable holder that groups a Key2 resolver, Settings and an owning Scope, so they can be
 * passed around as one value.
 */
package types.qualifiers;

import scopes.Scope;

import keys.Key2;

import options.Settings;

public final class AnnotationContext {
    public final Key2 resolver;
    public final Settings settings;
    public final Scope owner;

    public AnnotationContext(Key2 resolver, Settings settings, Scope owner) {
        this.resolver = resolver;
        this.settings = settings;
        this.owner = owner;
    }
}
