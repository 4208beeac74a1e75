// Stand-in for the Firebase realtime database (not served; needs Google's servers): the placeholder
// that a write replaces with the store's clock in milliseconds.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
