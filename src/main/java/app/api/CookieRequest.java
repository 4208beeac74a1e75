/*
 * A Volley POST request that sends form parameters and parses the JSON reply into responseClass
 * with Gson. A session cookie is kept in the "Cookie" preference. getHeaders reads it to attach it
 * to outgoing requests, and parseNetworkResponse replaces it when a reply carries a header value
 * containing sess_paket_id. Through that preference, later requests send the cookie captured by an
 * earlier one. Encoding, JSON or any other failure while parsing becomes a ParseError for the
 * error listener.
 */
package app.api;

import android.text.TextUtils;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;

import app.preference.PreferenceHelper;
import app.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class CookieRequest<T> extends Request<T> {

    public final String tag = CookieRequest.class.getSimpleName();
    public final Response.Listener<T> listener;
    public Map<String, String> params;
    public Class<T> responseClass;
    /**
     * Built in the constructor with ModelExclusionStrategy, so fields declared in RealmObject are
     * skipped when parsing.
     */
    public Gson gson;

    public CookieRequest(String url, Class<T> responseClass, Map<String, String> params,
                         Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // 1 = POST
        super(1, url, errorListener);
        this.listener = listener;
        this.responseClass = responseClass;
        this.params = params;
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        // Registered before builder.create() creates gson, so it applies to every parse this request
        // does.
        builder.setExclusionStrategies(new ModelExclusionStrategy(CookieRequest.this));
        gson = builder.create();

        // A null params map is allowed here. Only the keys are logged, never the values.
        if (params != null) {
            for (String key : params.keySet()) {
                AppUtils.logDebug("params key", key);
            }
        }
        AppUtils.logDebug("url hit :", url);
    }

    @Override
    public void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public Map<String, String> getParams() {
        // Returns the map exactly as given to the constructor, which may be null.
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<String, String>();

        // The empty default means no Cookie header is sent until a session cookie has been stored.
        String cookie = PreferenceHelper.INSTANCE.getString("Cookie", "");
        if (!TextUtils.isEmpty(cookie)) {
            AppUtils.logLong('v', tag, "Cookie post");
            map.put("Cookie", cookie);
        }
        // The Content-Type is always form-urlencoded, matching how Volley encodes getParams for a
        // POST body.
        map.put("Content-Type", "application/x-www-form-urlencoded");

        return map;
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String sessionCookie = "";

            // Take the first header holding the session cookie, or none
            for (int i = 0; i < response.allHeaders.size(); i++) {
                // Every header's value is checked regardless of the header name, so any header
                // whose value contains sess_paket_id is taken.
                String value = response.allHeaders.get(i).getValue();
                AppUtils.logLong('e', tag, "Cookie catch");

                if (value.contains("sess_paket_id")) {
                    sessionCookie = value;
                    break;
                }
            }

            String temp = PreferenceHelper.INSTANCE.getString("Cookie", "");
            // The preference is written only when a non-empty session cookie was found and it
            // differs from the stored one. A reply without that header never clears the stored
            // cookie. For example, stored "" and found "sess_paket_id=abc" stores the new value.
            if (!TextUtils.isEmpty(sessionCookie) && (!temp.equals(sessionCookie) || TextUtils.isEmpty(temp) )) {
                AppUtils.logLong('i', tag, "Cookie catch");
                PreferenceHelper.INSTANCE.putString("Cookie", sessionCookie);
            }
            // The charset comes from the response's Content-Type header through HttpHeaderParser.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            AppUtils.logDebug(tag, "Result JSON: " + json);
            return Response.success(gson.fromJson(json, responseClass), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (com.google.gson.JsonSyntaxException je) {
            return Response.error(new ParseError(je));
        }

        catch (Exception e) {
            // Any other exception thrown while reading headers or parsing is also turned into a
            // ParseError, so the failure reaches errorListener.
            return Response.error(new ParseError(e));
        }
    }
}
