/*
 * Abstract PojoListener that adds nothing, so subclasses supply all four callbacks.
 */
package app.api;

public abstract class BasePojoListener implements PojoListener {

}
