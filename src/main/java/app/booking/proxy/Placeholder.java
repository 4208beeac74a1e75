/*
 * Declares an empty public class with no members and no declared supertype.
 */
package app.booking.proxy;

public class Placeholder {
}
