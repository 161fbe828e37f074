package tv.sputnik24.core.interactor;

import okio.Okio;

import tv.sputnik24.core.data.interests.InterestsRepository;

/**
 * Holds the interests repository. The constructor requires a non-null repository before storing it
 * in the field.
 */
public final class InterestsInteractor {
    public final InterestsRepository interestsRepository;

    public InterestsInteractor(InterestsRepository interestsRepository) {
        Okio.checkNotNullParameter(interestsRepository, "interestsRepository");
        this.interestsRepository = interestsRepository;
    }
}
