package tv.sputnik24.core.data.channel;

/**
 * Declares no members, so any class can implement it without adding methods.
 */
public interface ChannelRemoteDataSource {
}
