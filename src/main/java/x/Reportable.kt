package x

import errors.isNoConnection

/** A failure worth telling the user about: anything but a lost connection, which the screen retries. */
fun Throwable.isReportable(): Boolean = !isNoConnection(this)
