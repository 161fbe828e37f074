package tv.sputnik24.local.db;

import tv.sputnik24.local.db.model.Token;

/**
 * The stored log-in token: at most one row, read, replaced and cleared by TokenLocalDatasourceImpl.
 */
public interface TokenDao {
    /** The stored token, or null when none is stored. */
    Token getToken();

    void insertToken(Token tokenModel);

    void deleteAllTokens();
}
