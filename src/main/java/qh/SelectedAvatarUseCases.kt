package qh

import avatar.AvatarDomain
import kotlinx.coroutines.flow.Flow
import tv.sputnik24.local.ProfileLocalSourceImpl

/** Remembers the avatar picked on the avatar screen until the profile is saved. */
class SelectProfileAvatarUseCase(private val localSource: ProfileLocalSourceImpl) {
    operator fun invoke(avatar: AvatarDomain) = localSource.setProfile(avatar)
}

/** The picked avatar, or null while none is. */
class GetSelectedProfileAvatarUseCase(private val localSource: ProfileLocalSourceImpl) {
    operator fun invoke(): Flow<AvatarDomain?> = localSource.observeProfile()
}
