/*
 * Singleton marker for tags that are still being sent.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class SendingTagsState$InProgress extends SendingTagsState {

    public static final SendingTagsState$InProgress INSTANCE = new SendingTagsState$InProgress();

}
