/*
 * Holds a TV launcher repository in a public final field and defines no operations of its own.
 */
package tv.sputnik24.core.interactor.usecase;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.tvlauncher.TvLauncherRepository;

public final class GetChannelsForTvLauncherUseCase {
    public final TvLauncherRepository tvLauncherRepository;

    public GetChannelsForTvLauncherUseCase(TvLauncherRepository tvLauncherRepository) {
        // Null is rejected before the final field is assigned.
        Intrinsics.checkNotNullParameter(tvLauncherRepository, "tvLauncherRepository");
        this.tvLauncherRepository = tvLauncherRepository;
    }
}
