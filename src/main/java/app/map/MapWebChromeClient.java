/*
 * WebChromeClient that holds an FMap reference and ignores progress updates; everything else uses
 * WebChromeClient's defaults.
 */
package app.map;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import id.paket.paketfordriver.fragment.FMap;

public class MapWebChromeClient extends WebChromeClient {

    public final FMap map;

    public MapWebChromeClient(FMap map) {
        super();
        this.map = map;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
