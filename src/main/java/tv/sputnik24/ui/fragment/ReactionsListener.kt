package tv.sputnik24.ui.fragment

import tv.sputnik24.core.domain.ReactionWithImageModel

/**
 * What the chat's reaction lists ask the player screen: the image address of a reaction.
 */
interface ReactionsListener {
    fun getReactionImageById(id: Int): String

    fun onSelectReaction(reaction: ReactionWithImageModel)
}
