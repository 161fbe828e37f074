/*
 * Holds a service repository in a public final field; construction throws when that repository is
 * null.
 */
package tv.sputnik24.core.interactor.usecase;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.service.ServiceRepository;

public final class GetServerInfoUseCase {
    public final ServiceRepository serviceRepository;

    public GetServerInfoUseCase(ServiceRepository serviceRepository) {
        Intrinsics.checkNotNullParameter(serviceRepository, "serviceRepository");
        // Final, so the reference cannot change after construction.
        this.serviceRepository = serviceRepository;
    }
}
