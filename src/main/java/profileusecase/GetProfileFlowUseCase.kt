package profileusecase

import kotlinx.coroutines.flow.Flow
import profile.Profile
import tv.sputnik24.local.database.dao.GetProfileDao

/** The cached profile as it changes (null while none is cached). */
class GetProfileFlowUseCase(private val getProfileDao: GetProfileDao) {
    operator fun invoke(): Flow<Profile?> = getProfileDao.getProfileDomainFlow()
}
