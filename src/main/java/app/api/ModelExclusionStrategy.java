package app.api;

import io.realm.RealmObject;

public class ModelExclusionStrategy implements com.google.gson.ExclusionStrategy {

    public final CookieRequest request;

    public ModelExclusionStrategy(CookieRequest request) {
        super();
        this.request = request;
    }

    /**
     * Returns true only when f.a() equals ma.class; the Class overload below always returns false.
     */
    @Override
    public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
        return f.a().equals(ma.class);
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }

}
