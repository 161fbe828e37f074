package tv.sputnik24.core.data.chat;

/**
 * Declares no members, so implementing it adds no methods to a class.
 */
public interface ChatRemoteDataSource {
}
