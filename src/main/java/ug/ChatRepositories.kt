package ug

import chatsource.ChatHistoryRemoteSource
import chatsource.ChatRemoteSource

/** The chat history's pages. */
class ChatHistoryRepository(val api: ChatHistoryRemoteSource)

/** The live chat: its messages and sending. */
class ChatRepository(val chatService: ChatRemoteSource)
