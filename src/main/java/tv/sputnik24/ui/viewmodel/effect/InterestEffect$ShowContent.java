package tv.sputnik24.ui.viewmodel.effect;

public final class InterestEffect$ShowContent implements InterestEffect {
    /**
     * Three distinct instances of one class exist. equals is identity, so match with instanceof.
     */
    public static final InterestEffect$ShowContent INSTANCE$1 = new InterestEffect$ShowContent();
    public static final InterestEffect$ShowContent INSTANCE = new InterestEffect$ShowContent();
    public static final InterestEffect$ShowContent INSTANCE$2 = new InterestEffect$ShowContent();
}
