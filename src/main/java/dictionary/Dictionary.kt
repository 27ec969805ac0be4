package dictionary

import com.talsazo.hrd.data.DataManager

/**
 * The localized texts for Koin users: the same dictionary DataManager reads (the "dict" JSON for
 * the saved locale), with the key itself as the fallback.
 */
class Dictionary(private val dataManager: DataManager) {

    fun getDict(key: String): String = dataManager.getDict(key)

    // A text with a "one|many" choice gives the first part for a count of 1, else the second.
    fun getDictWithChoice(key: String, count: Int): String {
        val choices = getDict(key).split("|")
        return if (choices.size > 1 && count != 1) choices[1] else choices[0]
    }
}
