package tv.sputnik24.android.ui.screen.main.player

/** Различные состояния экрана плеера */
enum class StreamFragmentOrientation {
    /** Вертикально */
    Vertical,

    /** Горизонтально */
    Horizontal
}
