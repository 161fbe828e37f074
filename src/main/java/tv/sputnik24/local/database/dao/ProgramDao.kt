package tv.sputnik24.local.database.dao

/** The page query GetProgramDao reaches through a cast. */
interface ProgramDao {

    suspend fun getChannelPage(page: Int, categoryId: String): ChannelLitePage?

    /** Page pageNumber of the guide's channels holds pageSize channels. */
    data class ChannelLitePage(val pageNumber: Int, val pageSize: Int)
}
