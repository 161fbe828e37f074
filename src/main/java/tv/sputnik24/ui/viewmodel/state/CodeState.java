package tv.sputnik24.ui.viewmodel.state;

/** Base of the QR code's states: Loading, LoadedSuccessfully, Fail. */
public abstract class CodeState {
}
