package tv.sputnik24.ui.viewmodel.state;

public final class UserpicCollectionState$Loading extends UserpicCollectionState {

    /**
     * Shared singleton for a userpic collection that is still loading, so reuse INSTANCE.
     */
    public static final UserpicCollectionState$Loading INSTANCE = new UserpicCollectionState$Loading();

}
