/*
 * Holds an InterestsRepository, rejected at construction if null; the class adds no behaviour
 * beyond the public field.
 */
package tv.sputnik24.core.interactor;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.interests.InterestsRepository;

public final class InterestsInteractor {
    public final InterestsRepository interestsRepository;

    public InterestsInteractor(InterestsRepository interestsRepository) {
        Intrinsics.checkNotNullParameter(interestsRepository, "interestsRepository");
        this.interestsRepository = interestsRepository;
    }
}
