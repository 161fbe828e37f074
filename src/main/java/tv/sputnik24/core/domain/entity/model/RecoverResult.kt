package tv.sputnik24.core.domain.entity.model

/** The backend's answer to a password reset request. */
data class RecoverResult(val message: String)
