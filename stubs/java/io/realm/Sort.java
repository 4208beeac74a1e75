// In-memory stand-in for Realm's Java API: sort order of query results.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
