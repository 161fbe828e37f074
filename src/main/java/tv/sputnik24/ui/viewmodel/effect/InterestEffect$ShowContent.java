package tv.sputnik24.ui.viewmodel.effect;

public final class InterestEffect$ShowContent implements InterestEffect {
    /**
     * Three distinct instances of one class exist (three effects R8 merged): INSTANCE = ShowContent,
     * INSTANCE$1 = ShowContentAlt (after saving or a failed load: the screens' NavigateNext /
     * ShowError), INSTANCE$2 = ShowContentAlt2 (before a fresh load: HideContent). equals is
     * identity, so match the instance, not the class.
     */
    public static final InterestEffect$ShowContent INSTANCE$1 = new InterestEffect$ShowContent();
    public static final InterestEffect$ShowContent INSTANCE = new InterestEffect$ShowContent();
    public static final InterestEffect$ShowContent INSTANCE$2 = new InterestEffect$ShowContent();
}
