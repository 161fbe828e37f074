/*
 * Refreshes the token through the token repository as a compiled Kotlin suspend call, reducing the
 * repository's result to Unit.
 */
package tv.sputnik24.core.interactor.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.token.TokenRepository;

public final class RefreshTokenUseCase {
    public final TokenRepository tokenRepository;

    public RefreshTokenUseCase(TokenRepository tokenRepository) {
        Intrinsics.checkNotNullParameter(tokenRepository, "tokenRepository");
        this.tokenRepository = tokenRepository;
    }

    /**
     * Passes the continuation on; the COROUTINE_SUSPENDED marker must go back unchanged so the
     * caller suspends too, while any finished result is dropped in favour of Unit.
     */
    public final Object invoke(Continuation continuation) {
        Object refreshToken = this.tokenRepository.refreshToken(continuation);
        if (refreshToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refreshToken;
        }
        return Unit.INSTANCE;
    }
}
