package tv.sputnik24.remote.datasource.socket;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a ChatSocketImpl from the socket Settings provider and the assisted query values.
 */
public final class ChatSocketImpl_Factory {
    public final int $r8$classId;
    public final Provider settingsProvider;

    public ChatSocketImpl_Factory(Provider settingsProvider, int i) {
        this.$r8$classId = i;
        this.settingsProvider = settingsProvider;
    }

    public final ChatSocketImpl get(Map<String, String> query) {
        return new ChatSocketImpl((Settings) this.settingsProvider.get(), query);
    }
}
