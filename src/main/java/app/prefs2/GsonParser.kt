/*
 * Implements ValueConverter by delegating JSON encoding and decoding to one shared Gson instance.
 */
package app.prefs2

import app.convert.ValueConverter
import com.google.gson.Gson

class GsonParser : ValueConverter {
    val gson: Gson = Gson()
    override fun <T> encode(value: T?): String = gson.toJson(value)
    override fun <T> decode(string: String?, type: Class<T>): T? = gson.fromJson(string, type)
}
