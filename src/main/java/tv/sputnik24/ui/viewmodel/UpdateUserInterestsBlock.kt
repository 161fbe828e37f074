/*
 * Sends the user's chosen interest ids to the repository and reports progress through
 * _sendingTagsStatus and _interestEffect. The status becomes InProgress first and then Success or
 * Fail. An expired access token is refreshed and the update is retried once. Success and both
 * failure handlers emit the ShowContent.`INSTANCE$1` effect, and the failure handlers also emit a
 * ShowErrorToast carrying the exception and log it.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.Log
import tv.sputnik24.core.util.logger.LogTree
import tv.sputnik24.core.util.logger.Tag
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.ui.viewmodel.effect.InterestEffect
import tv.sputnik24.ui.viewmodel.state.SendingTagsState
import tv.sputnik24.ui.viewmodel.effect.`InterestEffect$ShowContent`
import tv.sputnik24.ui.viewmodel.effect.`InterestEffect$ShowErrorToast`
import tv.sputnik24.ui.viewmodel.state.`SendingTagsState$Fail`
import tv.sputnik24.ui.viewmodel.state.`SendingTagsState$InProgress`
import tv.sputnik24.ui.viewmodel.state.`SendingTagsState$Success`

class UpdateUserInterestsBlock(
    private val model: InterestsViewModel,
    private val newUserInterestsIds: List<Int>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
                try {
                    // InProgress is set before any network work, so observers see the save start
                    // even when it fails at once.
                    model._sendingTagsStatus.emit(`SendingTagsState$InProgress`.INSTANCE)

                    try {
                        model.interestsInteractor.interestsRepository.updateInterests(
                            newUserInterestsIds)
                    } catch (e: AppException.NetworkException.AccessTokenExpired) {
                        // Refresh the access token and retry once
                        try {
                            model.refreshTokenUseCase.invoke()
                            model.interestsInteractor.interestsRepository.updateInterests(
                                newUserInterestsIds)
                        } catch (e: AppException.NetworkException.RefreshTokenExpired) {
                            model._interestEffect.emit(`InterestEffect$ShowContent`.`INSTANCE$1`)
                            return
                        }
                    }

                    model._sendingTagsStatus.emit(`SendingTagsState$Success`.INSTANCE)
                    model._interestEffect.emit(`InterestEffect$ShowContent`.`INSTANCE$1`)
                } catch (e: AppException.TokenExpired) {
                    model._sendingTagsStatus.emit(`SendingTagsState$Fail`.INSTANCE)
                    model._interestEffect.emit(`InterestEffect$ShowErrorToast`(e))
                    model._interestEffect.emit(`InterestEffect$ShowContent`.`INSTANCE$1`)
                    // Debug-level log of the stack trace
                    val tag = Tag.generateTag(3)
                    val logger = Log.logger
                    logger.tag = tag
                    logger.println(3, logger.tag, LogTree.getStackTraceString(e))
                } catch (e: Exception) {
                    // Any other exception is printed to standard error, and after the status and
                    // effects are emitted it is also passed to the logger's e function.
                    e.printStackTrace()

                    model._sendingTagsStatus.emit(`SendingTagsState$Fail`.INSTANCE)
                    model._interestEffect.emit(`InterestEffect$ShowErrorToast`(e))
                    model._interestEffect.emit(`InterestEffect$ShowContent`.`INSTANCE$1`)
                    tv.sputnik24.core.util.logger.e(e)
                }
            }
}
