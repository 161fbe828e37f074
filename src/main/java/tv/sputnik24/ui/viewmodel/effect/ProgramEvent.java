/*
 * Carries program-guide updates from a view model to its view: a new or replacement program list,
 * the current program name for a channel, and a progress value. Observers dispatch on the concrete
 * class and read its public field.
 */
package tv.sputnik24.ui.viewmodel.effect;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface ProgramEvent {

    public final class NewProgramReceived implements ProgramEvent {
        /**
         * Not final, unlike the other fields here, so the list can be replaced after construction.
         */
        public List programList;

        public NewProgramReceived(ArrayList list) {
            this.programList = list;
        }
    }

    public final class UpdateProgramList implements ProgramEvent {
        public final List newProgramList;

        public UpdateProgramList(ArrayList newProgramList) {
            this.newProgramList = newProgramList;
        }
    }

    public final class UpdateProgramName implements ProgramEvent {
        public final String channelName;
        public final String newProgramName;

        /**
         * The name comes first and the channel second. Only newProgramName is null-checked, so
         * channelName may be null.
         */
        public UpdateProgramName(String newProgramName, String channelName) {
            Intrinsics.checkNotNullParameter(newProgramName, "newProgramName");
            this.newProgramName = newProgramName;
            this.channelName = channelName;
        }
    }

    public final class UpdateProgress implements ProgramEvent {
        public final int newProgress;

        /**
         * No range is checked; the value is stored as given.
         */
        public UpdateProgress(int newProgress) {
            this.newProgress = newProgress;
        }
    }
}
