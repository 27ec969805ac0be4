/*
 * Checks a password or username against rules from the account config. Each enabled rule among
 * lower, upper, number, symbol and length adds its regex as a lookahead and adds a phrase to one
 * hint message. The input is then matched against the combined pattern.
 */
package com.talsazo.hrd.util

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.register.Validate
import java.util.regex.Pattern

object ValidUtils {
    /**
     * Returns whether the input meets every enabled rule, together with the hint text; a null
     * input gives false with an empty message.
     */
    fun isValidCondition(mDataManager : DataManager, password: String?, isPassword : Boolean): Pair<Boolean, String> {
        val config =if(isPassword) mDataManager.configAccountConditionPassword else mDataManager.configAccountConditionUsername
        val conditionTitle = if(isPassword) mDataManager.getDict( "your_password_must_contains") else  mDataManager.getDict("your_username_must_contains")
        val lower: String? = if (config.condition_lower?.is_use == true) config.condition_lower.compile else null
        val upper: String? = if (config.condition_upper?.is_use == true) config.condition_upper.compile else null
        val number: String? = if (config.condition_number?.is_use == true) config.condition_number.compile else null
        val symbol: String? = if (config.condition_symbol?.is_use == true) config.condition_symbol.compile else null
        val length: String? = if (config.condition_length?.is_use == true) config.condition_length.compile else null
        // Each rule becomes "(?=.*?rule)" after the leading ^, so with lower and number enabled
        // find succeeds only when both occur somewhere in the input; with no rule enabled the
        // pattern is just ^, which matches any input, even an empty one.
        var basePatternRaw = "^"
        var errorMessage =""
        if(lower != null) {
            basePatternRaw +=  "(?=.*?"+lower.toString()+")"
            errorMessage += "$conditionTitle ${mDataManager.getDict("password_lower")},  "
        }
        if(upper != null) {
            basePatternRaw +=  "(?=.*?"+upper+")"
            // The title goes only before the first enabled rule's phrase; later rules append just
            // their own phrase and a comma.
            if(errorMessage.isEmpty()) errorMessage += "$conditionTitle ${mDataManager.getDict("password_upper")}, " else errorMessage += "${mDataManager.getDict("password_upper")},  "
        }
        if(number != null) {
            basePatternRaw +=  "(?=.*?"+number+")"
            if(errorMessage.isEmpty()) errorMessage += "$conditionTitle ${mDataManager.getDict("password_number")}, " else errorMessage += "${mDataManager.getDict("password_number")},  "
        }
        if(symbol != null){
            basePatternRaw += "(?=.*?"+symbol+")"
            if(errorMessage.isEmpty()) errorMessage += "$conditionTitle ${mDataManager.getDict("password_symbol")}, " else errorMessage += "${mDataManager.getDict("password_symbol")},  "
        }
        if(length != null) {
            basePatternRaw +=  "(?=.*?"+length.toString()+")"
            if (errorMessage.isEmpty()) {
                // The count comes from between ".{" and "}" of the length regex, so a rule such as
                // ".{8}" passes "8" to the dictionary format string.
                errorMessage += conditionTitle + " " + String.format(mDataManager.getDict("length_at_least"),  length.substringAfter(".{").substringBefore('}'))
            }
            else{
                errorMessage += String.format(mDataManager.getDict("length_at_least"),  length.substringAfter(".{").substringBefore('}'))
            }
        }
		password?.let {

			val p = Pattern.compile(basePatternRaw)
			val m = p.matcher(password)
			val isValid = m.find()
			return Pair(isValid, errorMessage)
		} ?: return Pair(false,"")
    }
}
