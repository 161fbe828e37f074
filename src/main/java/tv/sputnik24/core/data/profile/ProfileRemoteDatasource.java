package tv.sputnik24.core.data.profile;

/**
 * Declares no members, so implementing it adds no methods to a class.
 */
public interface ProfileRemoteDatasource {
}
