/*
 * Reads and writes settings in one private SharedPreferences file, fetching it from the
 * application context on each call. Writes use apply(), so the in-memory values change at once and
 * the disk write happens later. Doubles are stored as long bit patterns, and empty strings are
 * never written.
 */
package app.preference

import android.content.Context
import android.text.TextUtils
import id.paket.paketfordriver.appclass.MyApp

object PreferenceHelper {

    private var preferenceName = "paket_id_driver_preference"

    // Callers reach this object as PreferenceHelper.instance and use the *2 names below.
    @JvmField val instance = this
    /**
     * Each *2 method only forwards to the method of the same name without the suffix.
     */
    fun getInt2(key: String, value: Int) = getInt(key, value)
    fun getString2(key: String, value: String) = getString(key, value)
    fun getBoolean2(key: String, value: Boolean) = getBoolean(key, value)
    fun clear2() = clear()

    fun putLong(key: String, value: Long) {
        MyApp.getInstance().applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().putLong(key, value).apply()
    }

    /**
     * The second parameter is the default, returned when the key is absent.
     */
    fun getInt(key: String, value: Int): Int {
        return MyApp.getInstance().applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                .getInt(key, value)
    }

    fun putInt(key: String, value: Int) {
        val preference = MyApp.getInstance().applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit()
        preference.putInt(key, value)
        preference.apply()
    }

    fun clear(){
        val preference = MyApp.getInstance().applicationContext.
                getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        // Removes every key in the file, including the IDs that FirebaseController reads.
        val clear = preference.edit().clear()
        clear.apply()
    }

    // Doubles are stored as their long bit pattern.
    fun getDouble(key: String, value: Double): Double {
        // The default is converted to bits and back, so a missing key returns value unchanged.
        return java.lang.Double.longBitsToDouble(MyApp.getInstance().applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                .getLong(key, java.lang.Double.doubleToLongBits(value)))
    }

    fun putDouble(key: String, value: Double) {
        val preference = MyApp.getInstance().applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit()
        // Reading this key with a plain long getter returns the bit pattern, not the number.
        preference.putLong(key, java.lang.Double.doubleToRawLongBits(value))
        preference.apply()
    }

    /**
     * Nullable because the platform getString is declared to return a nullable String.
     */
    fun getString(key: String, value: String): String? {
        return MyApp.getInstance().applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                .getString(key, value)
    }

    fun putString(key: String, value: CharSequence) {
        // An empty value is ignored rather than stored, so this method cannot blank out an
        // existing entry; only clear removes values.
        if (!TextUtils.isEmpty(value)){
            val preference = MyApp.getInstance().applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit()
            preference.putString(key, value.toString())
            preference.apply()
        }
    }

    fun getBoolean(key: String, value: Boolean): Boolean {
        return MyApp.getInstance().applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .getBoolean(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        val preference = MyApp.getInstance().applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit()
        preference.putBoolean(key, value)
        preference.apply()
    }
}
