package tv.sputnik24.core.data.settings;

public interface SettingsRemoteDataSource {
}
