package tv.sputnik24.core.domain.entity.model.subscribtion

/**
 * Convert using code, never ordinal; ordinal starts at zero, code at one.
 */
enum class SubStatus(val code: Int) {

    /*
     1 - Активная подписка
     2 - Подписка на паузе
     3 - Неактивная подписка
     */

    IsActive(1), IsPaused(2), NotActive(3)
}
