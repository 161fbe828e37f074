/*
 * Empty base for the category loading, success and failure states.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class Categories2State {
}
