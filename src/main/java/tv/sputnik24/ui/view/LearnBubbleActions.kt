/*
 * Runs one of three actions chosen by classId, casting context and owner to the types that action
 * needs. create returns run's Unit for ids 1 to 3 and otherwise builds a
 * SearchChannelPagingSource.
 */
package tv.sputnik24.ui.view

import android.widget.Toast
import tv.sputnik24.core.util.logger.d
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.channels.ProducerScope
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.remote.datasource.LogInQrRemoteDataSourceImpl
import tv.sputnik24.remote.datasource.paging.SearchChannelPagingSource
import tv.sputnik24.ui.fragment.PlayerWithChatFragment
import tv.sputnik24.ui.viewmodel.Search2ViewModel

class LearnBubbleActions(private val classId: Int, private val context: Any?, private val owner: Any?) {
    
    /**
     * Casts are unchecked, so a mismatched pair throws ClassCastException; ids outside 1 to 3
     * throw.
     */
    fun run() {
        when (classId) {
            1 -> {
                (context as LogInQrRemoteDataSourceImpl).redisClient?.let { redisClient ->
                    val scope = owner as ProducerScope<*>
                    // use also closes the client if the block throws.
                    redisClient.use {
                        it.close()
                        d(scope, "redis connection closed")
                    }
                }
            }
            2 -> {
                d(context!!, "buttons dialog dismissed")
                (owner as PlayerWithChatFragment).playerSputnik24?.play()
            }
            3 -> {
                val fragment = context as PlayerWithChatFragment
                fragment.chatViewModel?.let {
                    val chatMessage = owner as ChatMessageModel
                    val userId = chatMessage.userId
                    val cookieUserId = chatMessage.cookieUserId
                    it.reportUser(userId, cookieUserId)
                }
                // Shown even when chatViewModel is null and no report was sent.
                Toast.makeText(fragment.context, fragment.getString(R.string.report_approved), Toast.LENGTH_SHORT).show()
            }
            else -> throw NullPointerException()
        }
    }
    
    fun create(): Any = when (classId) {
        1 -> run()
        2 -> run()
        3 -> run()
        else -> (owner as Search2ViewModel).run {
            SearchChannelPagingSource(
                context as String,
                searchInteractor,
                refreshTokenUseCase
            )
        }
    }
}
