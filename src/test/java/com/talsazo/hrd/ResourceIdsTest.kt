package com.talsazo.hrd

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's own id table and the R that aapt makes from src/main/res must agree name for name. */
class ResourceIdsTest {

    private fun table(holder: Class<*>): Map<String, Any?> =
        holder.declaredClasses.flatMap { type ->
            type.declaredFields.map { field -> "${type.simpleName}.${field.name}" to field.get(null) }
        }.toMap()

    @Test
    fun everyResourceIdsValueEqualsItsRValue() {
        val ids = table(ResourceIds::class.java)
        val r = table(R::class.java)
        val missing = ids.keys - r.keys
        assertTrue("not in R: $missing", missing.isEmpty())
        val differing = r.filter { (name, value) ->
            name in ids && !(value == ids[name] || (value is IntArray && value.contentEquals(ids[name] as IntArray)))
        }
        assertEquals(emptyMap<String, Any?>(), differing)
    }
}
