package tv.sputnik24.core.data.token;

public interface TokenLocalDatasource {
}
