/*
 * Carries the owning message holder so the reactions adapter can call back into it.
 */
package tv.sputnik24.ui.adapter.viewholder;

public final class ChatMessageVH$reactionsAdapter$2$1 {
    public final ChatMessageVH messageVH;
    public ChatMessageVH$reactionsAdapter$2$1(ChatMessageVH messageVH) {
        this.messageVH = messageVH;
    }
}
