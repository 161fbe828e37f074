package week

/** The days the programme guide offers; a day's id is its start (ms). */
data class WeekModel(val items: List<Day>) {
    data class Day(val id: Long, val title: String)
}
