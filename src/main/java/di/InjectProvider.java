/*
 * Subtype of RetrofitBuilderProvider that the provider wrappers here accept and return.
 */
package di;

import inject.RetrofitBuilderProvider;

public interface InjectProvider extends RetrofitBuilderProvider {}
