/*
 * Chat message with text, sender id, sender name, an int status and a millisecond timestamp. The
 * full constructor stamps the local time from DateFormatter. toMap, though, always sends the
 * server-time placeholder, so the stored timestamp comes from Firebase and not from that local
 * value. copy overwrites all five fields from another message, and olderThan compares the
 * timestamps.
 */
package id.paket.paketfordriver.pojo;

import com.google.firebase.database.ServerValue;

import app.controller.DateFormatter;

import java.util.HashMap;
import java.util.Map;

public class PojoMessage {
    public String value;
    public long timestamp;
    public String fromId;
    public String name;
    public int status;

    public PojoMessage(String value, String fromId, String name, int status){
        this.value = value;
        this.fromId = fromId;
        this.name = name;
        this.status = status;
        // Local time is set at construction, so olderThan works before the message has been
        // written anywhere.
        this.timestamp = DateFormatter.editable.getCurrentTime();
    }

    public void copy(PojoMessage other){
        value = other.value;
        timestamp = other.timestamp;
        fromId = other.fromId;
        name = other.name;
        status = other.status;
    }

    /**
     * Strict comparison: two messages with equal timestamps are not older than each other, so
     * olderThan returns false both ways.
     */
    public boolean olderThan(PojoMessage message) {
        return timestamp < message.timestamp;
    }

    public Map<String, Object> toMap(){
        HashMap<String, Object> result = new HashMap<>();
        result.put("value", value);
        // The local timestamp field is deliberately not sent; Firebase substitutes its server time
        // when the map is written.
        result.put("timestamp", ServerValue.TIMESTAMP);
        result.put("name", name);
        result.put("fromId", fromId);
        result.put("status", status);
        return result;
    }

    /**
     * Firebase Realtime Database needs a public no-argument constructor to map snapshots onto this
     * class. The fields stay at their defaults, with timestamp 0, until they are populated.
     */
    public PojoMessage() {
    }
}
