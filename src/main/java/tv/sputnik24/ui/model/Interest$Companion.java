/*
 * Converts a core-layer InterestModel into the UI-layer Interest by copying its id, title, slug,
 * active flag, image and svg, and seeding the selection flag from the model's active flag.
 */
package tv.sputnik24.ui.model;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.InterestModel;

public final class Interest$Companion {
    public Interest$Companion(int i) {
        this();
    }

    public static Interest fromCoreModel(InterestModel interestModel) {
        // Rejects a null model with an exception before any field is read.
        Intrinsics.checkNotNullParameter(interestModel, "interestTagModel");
        return new Interest(interestModel.id, interestModel.title, interestModel.slug, interestModel.active, interestModel.image, interestModel.svg, interestModel.active);
    }

    private Interest$Companion() {}
}
