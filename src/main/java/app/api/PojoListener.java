package app.api;

import id.paket.paketfordriver.pojo.PojoBase;

/**
 * Callbacks for validating a PojoBase and for reporting that it was saved, updated or deleted.
 */
public interface PojoListener {

    boolean isPojoValid(PojoBase pojo);

    void onPojoSaved(PojoBase pojo);

    void onPojoUpdated(PojoBase pojo);
    
    void onPojoDeleted(PojoBase pojo);
    
}
