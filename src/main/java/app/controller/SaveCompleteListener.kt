package app.controller

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.api.PojoListener
import id.paket.paketfordriver.pojo.PojoBase

class SaveCompleteListener(val parent: LoginListener)
    : OnCompleteListener<Void> {
    /**
     * As with a server response, a successful task reaches onResponseSuccess with success = 1 and any
     * other reaches onResponseFailure with success = 0; onResponseDone runs after either one.
     */
    override fun onComplete(task: Task<Void>) {
        val store: PojoListener? = parent.store
        if (store !=null) {
            val pojoBase = PojoBase()
            pojoBase.success = if (task.isSuccessful) 1 else 0
            if (task.isSuccessful) store.onResponseSuccess(pojoBase) else store.onResponseFailure(pojoBase)
            store.onResponseDone(pojoBase)
        }
    }
}
