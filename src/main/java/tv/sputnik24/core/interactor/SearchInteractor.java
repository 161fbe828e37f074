package tv.sputnik24.core.interactor;

import okio.Okio;

import tv.sputnik24.core.data.search.SearchRepository;
import tv.sputnik24.core.data.token.TokenRepository;

public final class SearchInteractor {
    public final SearchRepository searchRepository;

    /**
     * Both arguments must be non-null, but only searchRepository is stored. The token repository
     * is checked and then dropped.
     */
    public SearchInteractor(SearchRepository searchRepository, TokenRepository tokenRepository) {
        Okio.checkNotNullParameter(searchRepository, "searchRepository");
        Okio.checkNotNullParameter(tokenRepository, "tokenRepository");
        this.searchRepository = searchRepository;
    }
}
