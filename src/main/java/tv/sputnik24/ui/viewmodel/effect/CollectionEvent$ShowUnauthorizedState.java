/*
 * A CollectionEvent with no fields, exposed as a static INSTANCE and compared by identity.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class CollectionEvent$ShowUnauthorizedState implements CollectionEvent {
    public static final CollectionEvent$ShowUnauthorizedState INSTANCE = new CollectionEvent$ShowUnauthorizedState();
}
