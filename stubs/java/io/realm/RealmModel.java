// In-memory stand-in for Realm's Java API: the marker interface of model classes.
package io.realm;

public interface RealmModel {
}
