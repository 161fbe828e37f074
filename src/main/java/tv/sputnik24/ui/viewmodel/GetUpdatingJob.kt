/*
 * Waits one second and then saves the given interest ids through UpdateUserInterestsBlock, forming
 * the delayed step of the save timer.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetUpdatingJob(
    private val model: InterestsViewModel,
    private val newUserInterestsIds: List<Int>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // delay throws if this job is cancelled during the wait, so a replaced timer stops here
        // and neither saves nor clears savingTagsJob.
        delay(1000L)
        if (scope.coroutineContext[Job]?.isActive != false) {
            // The save runs in viewModelScope rather than in this job, so cancelling savingTagsJob
            // from this point on no longer stops it.
            model.viewModelScope.launch(Dispatchers.IO) {
                UpdateUserInterestsBlock(model, newUserInterestsIds)(this)
            }
        }
        model.savingTagsJob = null
    }
}
