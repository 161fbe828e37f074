package tv.sputnik24.ui.viewmodel.state;

/**
 * Common base of the program states, with no members.
 */
public abstract class ProgramState {
}
