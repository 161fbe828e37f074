/*
 * Immutable pair of a page number and the channels on that page. The constructor rejects a null
 * list with Kotlin's null check before any field is set, and it stores the list reference it is
 * given.
 */
package tv.sputnik24.remote.datasource.model;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.ChannelModel;

@Keep
public final class PageOfChannelsResponse {

    private final int page;

    private final List<ChannelModel> listOfChannels;

    public PageOfChannelsResponse(int page, List<ChannelModel> listOfChannels) {
        Intrinsics.checkNotNullParameter(listOfChannels, "listOfChannels");
        this.page = page;
        this.listOfChannels = listOfChannels;
    }

    public final List<ChannelModel> getListOfChannels() {
        return this.listOfChannels;
    }

    public final int getPage() {
        return this.page;
    }
}
