package tv.sputnik24.core.data.home;

/**
 * Declares no members, so implementing it adds no methods to a class.
 */
public interface HomeRemoteDataSource {
}
