/*
 * A ChannelEffect carrying a raw List of channel programs; Intrinsics.checkNotNullParameter throws
 * on a null list before the field is set.
 */
package tv.sputnik24.ui.viewmodel.effect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelEffect$ShowProgramContent implements ChannelEffect {
    public final List channelProgramList;

    public ChannelEffect$ShowProgramContent(List channelProgramList) {
        Intrinsics.checkNotNullParameter(channelProgramList, "channelProgramList");
        this.channelProgramList = channelProgramList;
    }
}
