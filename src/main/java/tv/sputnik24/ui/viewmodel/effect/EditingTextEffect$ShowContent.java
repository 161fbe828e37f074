/*
 * A field-free EditingTextEffect with three distinct static instances; equals is identity, so each
 * instance has to be matched by reference.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class EditingTextEffect$ShowContent implements EditingTextEffect {
    public static final EditingTextEffect$ShowContent INSTANCE$1 = new EditingTextEffect$ShowContent();
    public static final EditingTextEffect$ShowContent INSTANCE = new EditingTextEffect$ShowContent();
    public static final EditingTextEffect$ShowContent INSTANCE$2 = new EditingTextEffect$ShowContent();
}
