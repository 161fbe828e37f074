/*
 * Loads one page of programmes for a given day and search query. The timestamp is formatted with
 * LocaleConfig.DateFormatter and parsed back with a yyyy-MM-dd pattern to get a millisecond value.
 * That value is passed, with the page and query, to the program repository, and the result is
 * wrapped in a DomainResult.
 */
package tv.sputnik24.core.domain.usecase.program

import tv.sputnik24.core.domain.entity.model.DomainResult
import program.ProgramPage
import java.text.SimpleDateFormat
import kh.LocaleConfig
import logging.Logger
import tv.sputnik24.core.domain.adapter.program.ProgramRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class GetPageOfChannelWithProgramUseCase(
    private val programRepository: ProgramRepository
) {

    data class Params(val dateMs: Long, val searchQuery: String)
    suspend operator fun invoke(params: Params, page: Int): DomainResult<ProgramPage> {
        val pattern = "yyyy-MM-dd"
        val col = LocaleConfig.DateFormatter
        /**
         * When the formatter outputs yyyy-MM-dd, a timestamp at 14:30 on some day parses back to
         * 00:00 of that day in the default time zone, so the time of day is dropped.
         */
        val dateStr = col.format(params.dateMs)
        val dateFormatter = SimpleDateFormat(pattern, LocaleConfig.locale)
        /**
         * A null parse result is logged and replaced with 0L, so the repository is still called.
         */
        val dateMs = dateFormatter.parse(dateStr)?.time ?: run {
            Logger.error(col, "formatter return NULL for pattern: $pattern")
            0L
        }
        return handleDomainResultSuspending {
            programRepository.load(dateMs, page, params.searchQuery)
        }
    }
}
