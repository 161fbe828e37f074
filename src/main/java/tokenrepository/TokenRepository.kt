package tokenrepository

import auth.TokenLocalSource

/** The session token lives on the device only. */
class TokenRepository(val tokenSource: TokenLocalSource)
