/*
 * Failure marker for loading interest tags, carrying no error detail with it.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class InterestTagsState$Fail extends InterestTagsState {

}
