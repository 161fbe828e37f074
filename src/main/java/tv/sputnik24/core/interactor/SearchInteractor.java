/*
 * Holds a SearchRepository; the constructor also requires a non-null TokenRepository but keeps no
 * reference to it.
 */
package tv.sputnik24.core.interactor;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.search.SearchRepository;
import tv.sputnik24.core.data.token.TokenRepository;

public final class SearchInteractor {
    public final SearchRepository searchRepository;

    public SearchInteractor(SearchRepository searchRepository, TokenRepository tokenRepository) {
        Intrinsics.checkNotNullParameter(searchRepository, "searchRepository");
        // This is only checked, never stored, so the instance cannot reach the token repository
        // later.
        Intrinsics.checkNotNullParameter(tokenRepository, "tokenRepository");
        this.searchRepository = searchRepository;
    }
}
