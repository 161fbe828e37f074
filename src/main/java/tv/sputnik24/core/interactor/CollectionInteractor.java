/*
 * Holds a non-null CollectionRepository; the class defines no methods, so all work goes through
 * the public field.
 */
package tv.sputnik24.core.interactor;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.collection.CollectionRepository;

public final class CollectionInteractor {
    public final CollectionRepository collectionRepository;

    public CollectionInteractor(CollectionRepository collectionRepository) {
        Intrinsics.checkNotNullParameter(collectionRepository, "collectionRepository");
        this.collectionRepository = collectionRepository;
    }
}
