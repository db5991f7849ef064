/*
 * Keeps app settings in one SharedPreferences file. It stores a string, a count and a time under
 * fixed keys, and string lists under caller-chosen keys as Gson JSON. Every write uses apply, so
 * saving happens in the background.
 */
package com.pelmenia.addonsstar.util.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class PreferenceManager(context: Context) {
    private val sharedPref: SharedPreferences
    private val gson:Gson
    var context: Context? = null

    init {
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app.
        sharedPref = context.getSharedPreferences("addonsstar.mods.PREF_NAME", 0)
        gson = Gson()
    }

    fun setString(value: String?) {
        sharedPref.edit().putString("addonsstar.mods.KEY_STRING", value).apply()
    }

    val string: String?
        get() = sharedPref.getString("addonsstar.mods.KEY_STRING", "")

    fun getCount(): Int {
        return sharedPref.getInt("addonsstar.mods.KEY_COUNT", 0)
    }

    fun setCount(value: Int) {
        sharedPref.edit().putInt("addonsstar.mods.KEY_COUNT", value).apply()
    }

    fun setList(list: ArrayList<String>?, key: String?) {
        val json = gson.toJson(list)
        sharedPref.edit().putString(key, json).apply()
    }

    fun getList(key: String?): ArrayList<String> {
        // A missing key yields null JSON, which Gson turns into null, so the method falls back to
        // a new empty list.
        val json  = sharedPref.getString(key, null)
        val type = StringListTypeToken().type
        val list : ArrayList<String>? = gson.fromJson(json, type)
        return list?: ArrayList()
    }

    fun getTime(): Long{
        return sharedPref.getLong("addonsstar.mods.KEY_TIME", 0)
    }

    fun setTime(value: Long){
        sharedPref.edit().putLong("addonsstar.mods.KEY_TIME", value).apply()
    }

}
