package tv.sputnik24.ui.viewmodel.effect;

import java.util.List;

import okio.Okio;

public final class ChannelEffect$ShowProgramContent implements ChannelEffect {
    public final List channelProgramList;

    public ChannelEffect$ShowProgramContent(List channelProgramList) {
        // The list is checked, then kept by reference rather than copied, so later caller edits
        // show through.
        Okio.checkNotNullParameter(channelProgramList, "channelProgramList");
        this.channelProgramList = channelProgramList;
    }
}
