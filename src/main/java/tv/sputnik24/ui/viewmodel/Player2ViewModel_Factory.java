/*
 * Creates a Player2ViewModel when classId is 0 and a LogInQrViewModel for any other classId,
 * passing each the value from a single provider. A new view model is built on every get.
 */
package tv.sputnik24.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.sputnik24.core.interactor.ChatInteractor_Factory;
import tv.sputnik24.core.interactor.LogInQrInteractor;
import tv.sputnik24.core.interactor.PlayerInteractor;

public final class Player2ViewModel_Factory implements Factory {
    // Selects which object this shared factory creates
    public final int classId;
    public final Provider playerInteractorProvider;

    /**
     * The one provider is cast differently per branch, so it must yield a PlayerInteractor when
     * classId is 0 and a LogInQrInteractor otherwise, or get throws ClassCastException.
     */
    public Player2ViewModel_Factory(ChatInteractor_Factory playerInteractorProvider, int classId) {
        this.classId = classId;
        this.playerInteractorProvider = playerInteractorProvider;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                return new Player2ViewModel((PlayerInteractor) this.playerInteractorProvider.get());
            default:
                return new LogInQrViewModel((LogInQrInteractor) this.playerInteractorProvider.get());
        }
    }
}
