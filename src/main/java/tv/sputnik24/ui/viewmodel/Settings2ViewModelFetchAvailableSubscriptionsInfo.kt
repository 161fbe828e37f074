package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.ui.model.`SubscriptionUI$Companion`
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect
import tv.sputnik24.ui.viewmodel.state.*

/**
 * Загружает данные о подписках. В процессе загрузки отображает инфо о загрузке,
 * в случае если загрузилось не с первого раза - то пробует обновить токен.
 */
internal suspend fun fetchAvailableSubscriptionsInfo(
    model: Settings2ViewModel,
    scope: CoroutineScope
) {
    d(scope, "fetchAvailableSubscriptionsInfo")
    try {

        when (model._subscriptionsList.value) {
            is `SubscriptionListState$LoadedSuccessfully` -> {
                //Не надо присваивать состояние загрузки - будут перезаписаны данные которые уже есть
            }
            else -> {
                model._subscriptionsList.emit(`SubscriptionListState$Loading`.INSTANCE)
            }
        }

        val response = try {
            //Пробуем загрузить данные о подписках
            model.settingsInteractor.settingsRepository.getSubscriptions()
        } catch (e: AppException.NetworkException.AccessTokenExpired) {
            // There is one refresh and one retry. If the retried request fails, the outer catch
            // sets Error.
            try {
                // если проблема с токеном - то пробуем его обновить
                model.refreshTokenUseCase.invoke()
                //повторяем запрос данных
                model.settingsInteractor.settingsRepository.getSubscriptions()
            } catch (e: AppException.NetworkException.RefreshTokenExpired) {
                // The refresh token can't be renewed, so the error goes out as an effect and the
                // subscription state is left as it was.
                model._settingsEffect.emit(SettingsEffect.ShowError(e))
                return
            }
        }

        // An empty response still counts as loaded, with an empty list.
        model._subscriptionsList.emit(
            `SubscriptionListState$LoadedSuccessfully`(
                ArrayList(response.map { coreModel ->
                    `SubscriptionUI$Companion`.fromCoreModel(coreModel)
                })
            )
        )
        d(scope, "loaded subscriptions: ${response}")
    } catch (e: Exception) {
        // Any other failure replaces subscriptions that were already loaded with Error.
        model._subscriptionsList.emit(`SubscriptionListState$Error`())
    }
}
