/*
 * Collects RecentOriginalPreference values for RecentOriginalViewModel2 under an authority fixed
 * at construction. With no authority, it forwards each preference to mutableResult unchanged. With
 * an authority, it ignores the incoming value; it posts a new preference and calls applyAuthority
 * only when the authority currently in mutableResult differs.
 */
package app.recent2;

import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class AuthorityCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final RecentOriginalPreference.Authority authority;
    public final RecentOriginalViewModel2 viewModel;

    public AuthorityCollector(RecentOriginalPreference.Authority authority, RecentOriginalViewModel2 viewModel) {
        this.authority = authority;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        RecentOriginalPreference pref = (RecentOriginalPreference) value;
        RecentOriginalPreference.Authority authorityVal = this.authority;
        // A null authority yields -1 without reading the table, so no ordinal is taken from null.
        int mapped = authorityVal == null ? -1 : RecentAuthorityMappings.$SwitchMap$com$lorvarix$library$data$core$original$recent$RecentOriginalPreference$Authority[authorityVal.ordinal()];
        RecentOriginalViewModel2 viewModel = this.viewModel;
        if (mapped == -1) {
            viewModel.mutableResult.postValue(pref);
        } else {
            RecentOriginalPreference current = (RecentOriginalPreference) viewModel.mutableResult.getValue();
            RecentOriginalPreference.Authority authorityData = current != null ? current.getAuthority() : null;
            // This check stops repeated emits from re-posting and re-applying the same authority.
            // An empty mutableResult reads as null, so it always differs from a non-null
            // authority.
            if (authorityVal != authorityData) {
                viewModel.mutableResult.postValue(new RecentOriginalPreference(authorityVal));
                viewModel.applyAuthority(authorityVal);
            }
        }
        return Unit.INSTANCE;
    }
}
