/*
 * Getter and setter pairs for the word, type and value string fields.
 */
package app.booking.proxy;

public interface AllowedWordRealmAccessors {
    String realmGet$type();

    String realmGet$value();

    String realmGet$word();

    void realmSet$type(String str);

    void realmSet$value(String str);

    void realmSet$word(String str);
}
