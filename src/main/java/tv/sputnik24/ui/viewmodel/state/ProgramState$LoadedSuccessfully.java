/*
 * Holds the program list from a successful load, and equality, hashing and toString are all taken
 * from that list.
 */
package tv.sputnik24.ui.viewmodel.state;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramState$LoadedSuccessfully extends ProgramState {

    public final List program;

    public ProgramState$LoadedSuccessfully(ArrayList program) {

        this.program = program;

    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgramState$LoadedSuccessfully)) {
            return false;
        }
        ProgramState$LoadedSuccessfully loadedSuccessfully = (ProgramState$LoadedSuccessfully) o;
        // List equality goes element by element in order, so two states match when they hold equal
        // items in the same sequence.
        if (!Intrinsics.areEqual(program, loadedSuccessfully.program)) {
            return false;
        }
        return true;

    }

    public final int hashCode() {

        // List.hashCode folds the element hashes together in order, so it agrees with the equals
        // above.
        return program.hashCode();

    }

    public final String toString() {

        return "LoadedSuccessfully(program=" + program + ")";

    }

}
