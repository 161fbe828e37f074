/*
 * Singleton marker for tags that failed to be sent.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class SendingTagsState$Fail extends SendingTagsState {

    public static final SendingTagsState$Fail INSTANCE = new SendingTagsState$Fail();

}
