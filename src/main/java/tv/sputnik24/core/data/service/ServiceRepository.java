/*
 * Wraps a ServiceRemoteDatasourceImpl, rejects null at construction, and exposes it only through
 * its public final field; it adds no methods.
 */
package tv.sputnik24.core.data.service;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.remote.datasource.ServiceRemoteDatasourceImpl;

public final class ServiceRepository {
    public final ServiceRemoteDatasourceImpl serviceRemoteDatasource;

    public ServiceRepository(ServiceRemoteDatasourceImpl serviceRemoteDatasource) {
        Intrinsics.checkNotNullParameter(serviceRemoteDatasource, "serviceRemoteDatasource");
        this.serviceRemoteDatasource = serviceRemoteDatasource;
    }
}
