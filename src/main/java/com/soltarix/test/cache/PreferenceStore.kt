/*
 * Keeps app settings in one Preferences DataStore named "test", which is attached to the
 * application instance, and reads and writes them by plain string keys. Each typed getter blocks
 * the calling thread, reads the current snapshot of the store's data and returns the caller's
 * default when the key is missing. Each typed setter is a suspend function that writes one entry
 * through edit. getData and putData pick the typed call from the runtime type of the value passed
 * in.
 */
package com.soltarix.test.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.pelbemex.clparty.base.MyBaseApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object PreferenceStore {
    /**
     * The preferencesDataStore delegate creates the store the first time it is read and returns
     * that same instance after that.
     */
    private val MyBaseApplication.dataStore: DataStore<Preferences> by preferencesDataStore(name = "test")

    /**
     * This is read once, when the object is first used, so MyBaseApplication.application must
     * already be set before any method here is called.
     */
    val dataStore: DataStore<Preferences> =
        MyBaseApplication.application.dataStore

    /**
     * Chooses the getter from the runtime type of default. For example, getData("count", 5) goes
     * to getInt and returns the stored Int, or 5 if nothing is stored. A default of any other
     * type, such as a List, throws IllegalArgumentException.
     */
    inline fun <reified T> getData(key: String, default: T): T {
        return when (default) {
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is String -> getString(key, default)
            is Boolean -> getBoolean(key, default)
            is Float -> getFloat(key, default)
            is Double -> getDouble(key, default)
            else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
        } as T
    }

    /**
     * The setters are suspend functions, so runBlocking makes this call wait until the edit has
     * been written. A value of any unsupported type throws IllegalArgumentException.
     */
    inline fun <reified T> putData(key: String, data: T) {
        runBlocking {
            when (data) {
                is Int -> setInt(key, data)
                is Long -> setLong(key, data)
                is String -> setString(key, data)
                is Boolean -> setBoolean(key, data)
                is Float -> setFloat(key, data)
                is Double -> setDouble(key, data)
                else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
            }
        }
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return runBlocking {
            // first() takes the current snapshot and then stops collecting, so this is a one-time
            // read rather than an ongoing watch. The other getters work the same way.
            return@runBlocking dataStore.data
                .map { preferences ->
                    preferences[booleanPreferencesKey(key)] ?: default
                }
                .first()
        }
    }

    fun getDouble(key: String, default: Double = 0.0): Double {
        return runBlocking {
            return@runBlocking dataStore.data
                .map { preferences ->
                    preferences[doublePreferencesKey(key)] ?: default
                }
                .first()
        }
    }

    fun getFloat(key: String, default: Float = 0F): Float {
        return runBlocking {
            return@runBlocking dataStore.data
                .map { preferences ->
                    preferences[floatPreferencesKey(key)] ?: default
                }
                .first()
        }
    }

    fun getInt(key: String, default: Int = 0): Int {
        return runBlocking {
            return@runBlocking dataStore.data
                .map { preferences ->
                    preferences[intPreferencesKey(key)] ?: default
                }
                .first()
        }
    }

    fun getLong(key: String, default: Long = 0L): Long {
        return runBlocking {
            return@runBlocking dataStore.data
                .map { preferences ->
                    preferences[longPreferencesKey(key)] ?: default
                }
                .first()
        }
    }

    /**
     * If the key is missing and default is left as null, the !! below throws NullPointerException.
     * Callers reading a key that may be unset should pass a non-null default.
     */
    fun getString(key: String, default: String? = null): String {
        return runBlocking {
            return@runBlocking dataStore.data
                .map { preferences ->
                    preferences[stringPreferencesKey(key)] ?: default
                }
                .first()!!
        }
    }

    /**
     * Blocks until every entry has been removed, then returns the now-empty Preferences.
     */
    fun clearData(): Preferences {
        return runBlocking {
            return@runBlocking dataStore.edit {
                it.clear()
            }
        }
    }

    /**
     * edit applies the change as a single atomic update and returns the Preferences as they are
     * after the write. The other setters follow this same pattern for their own types.
     */
    suspend fun setBoolean(key: String, value: Boolean): Preferences {
        val booleanKey = booleanPreferencesKey(key)
        return dataStore.edit { settings ->
            settings[booleanKey] = value
        }
    }

    suspend fun setDouble(key: String, value: Double): Preferences {
        val doubleKey = doublePreferencesKey(key)
        return dataStore.edit { settings ->
            settings[doubleKey] = value
        }
    }

    suspend fun setFloat(key: String, value: Float): Preferences {
        val floatKey = floatPreferencesKey(key)
        return dataStore.edit { settings ->
            settings[floatKey] = value
        }
    }

    suspend fun setInt(key: String, value: Int): Preferences {
        val typeKey = intPreferencesKey(key)
        return dataStore.edit { settings ->
            settings[typeKey] = value
        }
    }

    suspend fun setLong(key: String, value: Long): Preferences {
        val longKey = longPreferencesKey(key)
        return dataStore.edit { settings ->
            settings[longKey] = value
        }
    }

    suspend fun setString(key: String, value: String): Preferences {
        val stringKey = stringPreferencesKey(key)
        return dataStore.edit { settings ->
            settings[stringKey] = value
        }
    }

}
