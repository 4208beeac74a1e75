/*
 * Empty interface declaring no methods, usable only as a type tag.
 */
package app.ui.marker;

public interface RegionMarker {
}
