/*
 * Loads the interest tags into the view model's _interestTags state and drives the screen through
 * _interestEffect. The current state is checked first. A load still in Loading is left alone, null
 * or Fail switch to Loading, and LoadedSuccessfully keeps the current list while it reloads. The
 * repository is then asked for interests; if the access token has expired, it is refreshed and the
 * call is retried once. The result is mapped to UI models and published, and any failure ends in
 * Fail plus the ShowContent.`INSTANCE$1` effect.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.Log
import tv.sputnik24.core.util.logger.LogTree
import tv.sputnik24.core.util.logger.Tag
import tv.sputnik24.ui.model.Interest
import tv.sputnik24.ui.model.`Interest$Companion`
import tv.sputnik24.ui.viewmodel.effect.InterestEffect
import tv.sputnik24.ui.viewmodel.state.InterestTagsState
import tv.sputnik24.ui.viewmodel.effect.`InterestEffect$ShowContent`
import tv.sputnik24.ui.viewmodel.effect.`InterestEffect$ShowErrorToast`
import tv.sputnik24.ui.viewmodel.state.`InterestTagsState$Fail`
import tv.sputnik24.ui.viewmodel.state.`InterestTagsState$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`InterestTagsState$Loading`

class FetchInterestTagsBlock(private val model: InterestsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Example: a second call while the first is still Loading returns here and makes no
            // request of its own.
            when (model._interestTags.value) {
                is `InterestTagsState$Fail`, null -> {
                    model._interestEffect.emit(`InterestEffect$ShowContent`.`INSTANCE$2`)
                    model._interestTags.emit(`InterestTagsState$Loading`.INSTANCE)
                }

                is `InterestTagsState$Loading` -> return
                is `InterestTagsState$LoadedSuccessfully` -> {
                    model._interestEffect.emit(`InterestEffect$ShowContent`.INSTANCE)
                }
            }

            // Only an AccessTokenExpired from the first call triggers the refresh. A
            // RefreshTokenExpired thrown by that first call skips the inner handler and reaches
            // the outer catch, which also shows a toast and logs.
            val interestsCoreModel = try {
                model.interestsInteractor.interestsRepository.getInterests()
            } catch (e: AppException.NetworkException.AccessTokenExpired) {
                // Refresh the access token and retry once
                try {
                    model.refreshTokenUseCase.invoke()
                    model.interestsInteractor.interestsRepository.getInterests()
                } catch (e: AppException.NetworkException.RefreshTokenExpired) {
                    // Fail is set only if nothing has replaced Loading in the meantime. Unlike the
                    // outer handlers, this path shows no error toast.
                    if (model._interestTags.value is `InterestTagsState$Loading`) {
                        model._interestTags.emit(`InterestTagsState$Fail`())
                    }
                    model._interestEffect.emit(`InterestEffect$ShowContent`.`INSTANCE$1`)
                    return
                }
            }

            // Each core model becomes an Interest through the companion's fromCoreModel, and the
            // repository's order is kept.
            val interestsUiModel = interestsCoreModel.map { `Interest$Companion`.fromCoreModel(it) }

            model._interestTags.emit(`InterestTagsState$LoadedSuccessfully`(ArrayList(interestsUiModel)))
            model._interestEffect.emit(`InterestEffect$ShowContent`.INSTANCE)
        } catch (e: AppException.NetworkException.RefreshTokenExpired) {
            model._interestTags.emit(`InterestTagsState$Fail`())
            model._interestEffect.emit(`InterestEffect$ShowContent`.`INSTANCE$1`)
            model._interestEffect.emit(`InterestEffect$ShowErrorToast`(e))
            // Debug-level log of the stack trace
            val tag = Tag.generateTag(3)
            val logger = Log.logger
            logger.tag = tag
            logger.println(3, logger.tag, LogTree.getStackTraceString(e))
        } catch (e: Exception) {
            // Every other exception, including one thrown while mapping, is printed to standard
            // error and then handled like the branch above, without the debug log.
            e.printStackTrace()
            model._interestTags.emit(`InterestTagsState$Fail`())
            model._interestEffect.emit(`InterestEffect$ShowContent`.`INSTANCE$1`)
            model._interestEffect.emit(`InterestEffect$ShowErrorToast`(e))
        }
    }
}
