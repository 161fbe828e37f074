package tv.sputnik24.ui.viewmodel.state;

/** The interest tags were saved. */
public final class SendingTagsState$Success extends SendingTagsState {
    public static final SendingTagsState$Success INSTANCE = new SendingTagsState$Success();
}
