package app.api;

import io.realm.RealmObject;

public class ModelExclusionStrategy implements com.google.gson.ExclusionStrategy {

    public final CookieRequest request;

    public ModelExclusionStrategy(CookieRequest request) {
        super();
        this.request = request;
    }

    /**
     * Returns true only for fields declared in RealmObject; the Class overload below always returns false.
     */
    @Override
    public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
        return f.getDeclaringClass().equals(RealmObject.class);
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }

}
