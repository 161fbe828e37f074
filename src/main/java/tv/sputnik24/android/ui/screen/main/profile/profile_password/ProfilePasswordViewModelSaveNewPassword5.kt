package tv.sputnik24.android.ui.screen.main.profile.profile_password

import account.PasswordEditResult
import passwordform.ProfilePasswordState
import request.RequestResult

/** State carrying the message of an accepted password change. */
internal fun successState(result: RequestResult<PasswordEditResult>): (ProfilePasswordState) -> ProfilePasswordState = {
    ProfilePasswordState.Success((result as RequestResult.Success<PasswordEditResult>).data.message)
}
