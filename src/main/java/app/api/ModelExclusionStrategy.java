package app.api;

import io.realm.RealmObject;

public class ModelExclusionStrategy implements d.e.c.b_2 {

    public final CookieRequest request;

    public ModelExclusionStrategy(CookieRequest request) {
        super();
        this.request = request;
    }

    /**
     * Returns true only when f.a() equals ma.class; the Class overload below always returns false.
     */
    @Override
    public boolean a(d.e.c.c_2 f) {
        return f.a().equals(ma.class);
    }

    @Override
    public boolean a(Class<?> aClass) {
        return false;
    }

}
