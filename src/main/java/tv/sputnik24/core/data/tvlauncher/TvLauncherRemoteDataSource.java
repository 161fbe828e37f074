package tv.sputnik24.core.data.tvlauncher;

public interface TvLauncherRemoteDataSource {
}
