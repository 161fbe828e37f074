package tv.sputnik24.android.ui.screen.main.profile.profile_password

import account.PasswordEditResult
import passwordform.ProfilePasswordState
import request.RequestResult

/** State carrying the message of a rejected password change. */
internal fun errorState(result: RequestResult<PasswordEditResult>): (ProfilePasswordState) -> ProfilePasswordState = {
    ProfilePasswordState.Error((result as RequestResult.Success<PasswordEditResult>).data.message)
}
