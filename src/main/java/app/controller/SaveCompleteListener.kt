package app.controller

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.api.PojoListener
import id.paket.paketfordriver.pojo.PojoBase

class SaveCompleteListener(val parent: LoginListener)
    : OnCompleteListener<Void> {
    /**
     * The task result isn't checked, so the store gets success = 1 on any completion.
     */
    override fun onComplete(task: Task<Void>) {
        val store: PojoListener? = parent.store
        if (store !=null) {
            val pojoBase = PojoBase()
            pojoBase.success = 1
            store.onPojoSaved(pojoBase)
            store.onPojoUpdated(pojoBase)
        }
    }
}
