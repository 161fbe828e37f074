/*
 * Holds the tag list from a successful load, stored just as it is passed, with no null check.
 */
package tv.sputnik24.ui.viewmodel.state;

import java.util.ArrayList;
import java.util.List;

public final class InterestTagsState$LoadedSuccessfully extends InterestTagsState {

    public final List tags;

    public InterestTagsState$LoadedSuccessfully(ArrayList tags) {

        this.tags = tags;

    }

}
