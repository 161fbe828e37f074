/*
 * Pairs a cached guide page with a count kept beside it.
 */
package paging

data class ProgramPageWithCount(val programPage: ProgramPage, val count: Long)
