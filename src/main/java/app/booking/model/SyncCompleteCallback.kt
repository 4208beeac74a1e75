/*
 * Shared singleton completion listener that startSyncService passes to
 * FirebaseController.updateProgress.
 */
package app.booking.model

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object SyncCompleteCallback : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {

    }
}
