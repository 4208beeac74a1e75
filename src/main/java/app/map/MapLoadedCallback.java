/*
 * Map-loaded listener that, once the GoogleMap finishes loading, logs under FMap's tag and then
 * calls FMap.loadPickup for its fragment.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;

import app.util.AppUtils;

import id.paket.paketfordriver.fragment.FMap;

public class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {

    public final FMap map;

    public MapLoadedCallback(FMap map) {
        this.map = map;
    }

    @Override
    public void onMapLoaded() {
        AppUtils.logDebug(FMap.getLogTag(map), "Map Loaded Callback - onMapLoaded");
        FMap.loadPickup(map);
    }

}
