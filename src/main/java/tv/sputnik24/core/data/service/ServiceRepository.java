package tv.sputnik24.core.data.service;

import okio.Okio;

import tv.sputnik24.remote.datasource.ServiceRemoteDatasourceImpl;

/**
 * Wraps the remote service source; the not-null check runs before the field is set.
 */
public final class ServiceRepository {
    public final ServiceRemoteDatasourceImpl serviceRemoteDatasource;

    public ServiceRepository(ServiceRemoteDatasourceImpl serviceRemoteDatasource) {
        Okio.checkNotNullParameter(serviceRemoteDatasource, "serviceRemoteDatasource");
        this.serviceRemoteDatasource = serviceRemoteDatasource;
    }
}
