package tv.sputnik24.ui.viewmodel.state;

import okhttp3.Handshake$Companion;

/**
 * Has no equals override, so only identity with INSTANCE matches.
 */
public final class SendingTagsState$InProgress extends Handshake$Companion {

    public static final SendingTagsState$InProgress INSTANCE = new SendingTagsState$InProgress();

}
