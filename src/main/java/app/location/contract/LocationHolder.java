package app.location.contract;

/**
 * Declares no members, so implementers take on no obligations.
 */
public interface LocationHolder {
}
