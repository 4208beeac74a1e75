package app.reactive.internal.functions;

import app.reactive.function.BiCallback;

public final class NullChecks {

    /**
     * One shared instance, since IdentityMapper has no state to keep apart.
     */
    public static final BiCallback<Object, Object> IDENTITY = new IdentityMapper();

    /**
     * Ensures that object is not null.
     *
     * @param object  the object to be checked for null
     * @param message detail message to provide in a {@link NullPointerException}
     *                if the check throws
     * @return {@code object}, if not null
     * @throws NullPointerException is {@code object} is null
     */
    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }

        // Returning the argument lets callers check and assign in one expression.
        return object;
    }

    static final class IdentityMapper implements BiCallback<Object, Object> {

        public IdentityMapper() {
        }
    }
}
