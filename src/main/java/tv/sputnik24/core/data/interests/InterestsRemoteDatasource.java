package tv.sputnik24.core.data.interests;

/**
 * Declares no members, so any class can implement it without adding methods.
 */
public interface InterestsRemoteDatasource {
}
