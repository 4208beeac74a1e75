package app.api;

import android.text.TextUtils;

import d.a.a.a.g_2;
import d.a.a.k;
import d.a.a.m;
import d.a.a.o;
import d.a.a.r;
import d.e.c.q;

import app.preference.PreferenceHelper;
import app.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts form parameters, sends the stored session cookie, keeps any new one from the response,
 * then parses the body into responseClass.
 */
public class CookieRequest<T> extends o<T> {

    public final String tag = CookieRequest.class.getSimpleName();
    public final r.b_2<T> listener;
    public Map<String, String> params;
    public Class<T> responseClass;
    public q gson;

    public CookieRequest(String url, Class<T> responseClass, Map<String, String> params,
                         r.b_2<T> listener, r.a_2 errorListener) {
        // 1 = POST
        super(1, url, errorListener);
        this.listener = listener;
        this.responseClass = responseClass;
        this.params = params;
        d.e.c.r builder = new d.e.c.r();
        // Registered before builder.a() creates gson, so it applies to every parse this request
        // does.
        builder.a(new ModelExclusionStrategy(CookieRequest.this));
        gson = builder.a();

        if (params != null) {
            for (String key : params.keySet()) {
                AppUtils.logDebug("params key", key);
            }
        }
        AppUtils.logDebug("url hit :", url);
    }

    @Override
    public void a(T response) {
        listener.a(response);
    }

    @Override
    public Map<String, String> o() {
        return params;
    }

    /**
     * Cookie is added only when one is stored, so a first request goes without it; Content-Type is
     * always form-urlencoded.
     */
    @Override
    public Map<String, String> m() {
        Map<String, String> map = new HashMap<String, String>();

        String cookie = PreferenceHelper.INSTANCE.getString("Cookie", "");
        if (!TextUtils.isEmpty(cookie)) {
            AppUtils.logLong('v', tag, "Cookie post");
            map.put("Cookie", cookie);
        }
        map.put("Content-Type", "application/x-www-form-urlencoded");

        return map;
    }

    @Override
    public r<T> a(k response) {
        try {
            String sessionCookie = "";

            // Take the first header holding the session cookie, or none
            for (int i = 0; i < response.e.length; i++) {
                String value = response.e[i].getValue();
                AppUtils.logLong('e', tag, "Cookie catch");

                // Only a header value containing sess_paket_id counts; if none matches, the stored
                // cookie is left unchanged.
                if (value.contains("sess_paket_id")) {
                    sessionCookie = value;
                    break;
                }
            }

            String temp = PreferenceHelper.INSTANCE.getString("Cookie", "");
            // Writes only when a session cookie was found and differs from the stored one,
            // avoiding redundant preference writes.
            if (!TextUtils.isEmpty(sessionCookie) && (!temp.equals(sessionCookie) || TextUtils.isEmpty(temp) )) {
                AppUtils.logLong('i', tag, "Cookie catch");
                PreferenceHelper.INSTANCE.putString("Cookie", sessionCookie);
            }
            String json = new String(response.b, g_2.a(response.c));

            AppUtils.logDebug(tag, "Result JSON: " + json);
            return r.a(gson.a(json, responseClass), g_2.a(response));
        } catch (UnsupportedEncodingException e) {
            return r.a(new m(e));
        } catch (d.e.c.E je) {
            return r.a(new m(je));
        }

        catch (Exception e) {
            return r.a(new m(e));
        }
    }
}
