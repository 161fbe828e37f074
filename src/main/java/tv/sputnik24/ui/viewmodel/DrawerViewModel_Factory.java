/*
 * Creates one of two dependency-free objects per call, chosen by the classId fixed at
 * construction: 0 gives a new DrawerViewModel, and any other value gives a new
 * SearchLocalDataSourceImpl.
 */
package tv.sputnik24.ui.viewmodel;

import dagger.internal.Factory;

import tv.sputnik24.local.datasource.SearchLocalDataSourceImpl;

public final class DrawerViewModel_Factory implements Factory {
    // Selects which object this shared factory creates
    public final int classId;

    public DrawerViewModel_Factory(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                return new DrawerViewModel();
            default:
                return new SearchLocalDataSourceImpl();
        }
    }
}
