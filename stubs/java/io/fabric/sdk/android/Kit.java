// Plain stand-in for Fabric (crash and usage reporting to Fabric's servers; not served): a kit that
// Fabric starts. The stand-in reports nothing.
package io.fabric.sdk.android;

/**
 * Fabric's Kit takes a result type and declares abstract methods such as getIdentifier and
 * getVersion; this one has neither.
 */
public abstract class Kit {
}
