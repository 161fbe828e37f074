/*
 * Wraps a PlayerRepository that must be non-null; it exposes the repository as a public field and
 * defines no methods.
 */
package tv.sputnik24.core.interactor;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.player.PlayerRepository;

public final class PlayerInteractor {
    public final PlayerRepository playerRepository;

    public PlayerInteractor(PlayerRepository playerRepository) {
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        this.playerRepository = playerRepository;
    }
}
