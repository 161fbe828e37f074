/*
 * Reports the stages of picking a userpic: loading the collection, the loaded collection, saving a
 * choice, the new picture id, errors, and a prompt toast. The two in-progress stages are stateless
 * singletons. The collection and error variants reject null at construction.
 */
package tv.sputnik24.ui.viewmodel.effect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface UserpicCollectionEvent {

    public final class CollectionLoaded implements UserpicCollectionEvent {
        public final List userpicCollection;

        public CollectionLoaded(List userpicCollection) {
            // Throws on null, so observers get a list, though it may be empty.
            Intrinsics.checkNotNullParameter(userpicCollection, "userpicCollection");
            this.userpicCollection = userpicCollection;
        }
    }

    public final class Error implements UserpicCollectionEvent {
        public final Exception ex;

        public Error(Exception ex) {
            // Throws on null, so ex can be read without a check.
            Intrinsics.checkNotNullParameter(ex, "ex");
            this.ex = ex;
        }
    }

    public final class LoadingCollectionInProgress implements UserpicCollectionEvent {
        public static final LoadingCollectionInProgress INSTANCE = new LoadingCollectionInProgress();
    }

    public final class SavingNewUserpicInProgress implements UserpicCollectionEvent {
        public static final SavingNewUserpicInProgress INSTANCE = new SavingNewUserpicInProgress();
    }

    public final class ShowToast implements UserpicCollectionEvent {
        /**
         * Set per instance with no constructor argument, so every ShowToast carries the same text.
         */
        public final String msg = "Выберите новый аватар";
    }

    public final class UserpicUpdated implements UserpicCollectionEvent {
        public final int newUserpicId;

        public UserpicUpdated(int newUserpicId) {
            // Stored as given, with no range check.
            this.newUserpicId = newUserpicId;
        }
    }
}
