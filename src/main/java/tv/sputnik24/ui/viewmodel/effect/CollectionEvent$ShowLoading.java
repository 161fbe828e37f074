/*
 * A CollectionEvent with no fields, exposed as one static INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class CollectionEvent$ShowLoading implements CollectionEvent {
    public static final CollectionEvent$ShowLoading INSTANCE = new CollectionEvent$ShowLoading();
}
