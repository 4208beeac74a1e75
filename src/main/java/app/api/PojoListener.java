package app.api;

import id.paket.paketfordriver.pojo.PojoBase;

/**
 * Callbacks of a server request: sent, then success (success == 1) or failure (any other response,
 * or null on a network error), then done after either one.
 */
public interface PojoListener {

    boolean onResponseFailure(PojoBase pojo);

    void onResponseSuccess(PojoBase pojo);

    void onResponseDone(PojoBase pojo);
    
    void onRequestSent(PojoBase pojo);
    
}
