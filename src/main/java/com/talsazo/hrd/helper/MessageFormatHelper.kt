/*
 * Picks a form from a "singular | plural" pattern: the first part when count is at most 1 but not
 * 0 or null, else the second; patterns without exactly two parts use the first. One method
 * prefixes the count, the other does not.
 */
package com.talsazo.hrd.helper

object MessageFormatHelper {

    fun messageChoice(choice: String, count: Int?): String {
        val choiceParts = choice.split(" | ")

        return if (choiceParts.size == 2) {
            // Example with "item | items": 1 gives "1 item", 0 gives "0 items", 5 gives "5 items",
            // and -2 gives "-2 item".
            if ((count ?: 0) <= 1 && (count ?: 0) != 0) {
                String.format("%d %s", count, choiceParts[0])
            } else {
                String.format("%d %s", count, choiceParts[1])
            }
        } else {
            String.format("%d %s", count, choiceParts[0])
        }
    }
    fun messageChoiceNoShowNumber(choice: String, count: Int?): String {
        val choiceParts = choice.split(" | ")
        return if (choiceParts.size == 2) {
            if ((count ?: 0) <= 1 && (count ?: 0) != 0) {
                String.format("%s", choiceParts[0])
            } else {
                String.format("%s", choiceParts[1])
            }
        } else {
            String.format("%s", choiceParts[0])
        }
    }
}
