package tv.sputnik24.ui.viewmodel.state;

/** Base of the states of the channel advert: Fail, LoadedSuccessfully, Loading. */
public abstract class AdState {
}
