package flowutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** A Room flow re-emits on every write to its tables; only changed values go on. */
fun <T> Flow<T>.toProfileFlow(): Flow<T> = distinctUntilChanged()
