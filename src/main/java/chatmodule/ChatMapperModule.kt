package chatmodule

import chatmapper.ChatMapper

/** Provides the app's one [ChatMapper], built with the colours the application resolved. */
class ChatMapperModule(private val options: ChatMapper.Options) {
    val chatMapper: ChatMapper by lazy { ChatMapper(options) }
}
