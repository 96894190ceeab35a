package com.selvotra.tiku.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvotra.tiku.model.bean.Question
import com.selvotra.tiku.model.bean.TreasureInfo
import java.time.LocalDate

/**
 * The quiz's data: questions and treasure rounds from the assets, and today's answer chances and
 * relive cards, kept on the device and renewed each day.
 */
class TiKuRepository(private val context: Context) {

    companion object {
        const val DAILY_CHANCES = 3
        const val DAILY_RELIVES = 1
    }

    private val prefs = context.getSharedPreferences("tiku", Context.MODE_PRIVATE)

    private inline fun <reified T> asset(name: String): T =
        context.assets.open(name).reader().use { Gson().fromJson(it, object : TypeToken<T>() {}.type) }

    fun questions(): List<Question> = asset("tiku/questions.json")

    fun treasures(): List<TreasureInfo> = asset("tiku/treasure.json")

    private fun today() {
        val day = LocalDate.now().toString()
        if (prefs.getString("day", null) != day) {
            prefs.edit().putString("day", day).putInt("chances", DAILY_CHANCES).putInt("relives", DAILY_RELIVES).apply()
        }
    }

    var chances: Int
        get() = today().let { prefs.getInt("chances", 0) }
        private set(value) = prefs.edit().putInt("chances", value).apply()

    var relives: Int
        get() = today().let { prefs.getInt("relives", 0) }
        private set(value) = prefs.edit().putInt("relives", value).apply()

    /** Spends a chance; false when none is left. */
    fun useChance(): Boolean = (chances > 0).also { if (it) chances -= 1 }

    fun addChance() {
        chances += 1
    }

    /** Spends a relive card; false when none is left. */
    fun useRelive(): Boolean = (relives > 0).also { if (it) relives -= 1 }
}
