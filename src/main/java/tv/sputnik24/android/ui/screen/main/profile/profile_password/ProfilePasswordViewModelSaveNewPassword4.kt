package tv.sputnik24.android.ui.screen.main.profile.profile_password

import profile.PasswordEditResult
import passwordform.ProfilePasswordState
import tv.sputnik24.core.domain.entity.model.DomainResult

/** State carrying the message of a rejected password change. */
internal fun errorState(result: DomainResult<PasswordEditResult>): (ProfilePasswordState) -> ProfilePasswordState = {
    ProfilePasswordState.Error((result as DomainResult.Success<PasswordEditResult>).data.message)
}
