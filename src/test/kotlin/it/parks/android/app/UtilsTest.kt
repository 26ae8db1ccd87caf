/*
 * Checks that Utils.DateTime round-trips a dd/MM/yyyy date, maps null to null, and tells whether
 * two instants share a day.
 */
package it.parks.android.app

import it.parks.android.app.support.Utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

import java.util.Date

class UtilsTest {

    @Test
    fun datesOfTheCsvAndWhetherTwoFallOnOneDay() {
        val day = Utils.DateTime.parseDate("18/04/2027")!!
        assertEquals("18/04/2027", Utils.DateTime.format(day))
        assertNull(Utils.DateTime.parseDate(null))

        // 3600_000L is one hour in milliseconds. If day is 00:00 on 18/04, adding 23 h gives 23:00
        // the same day, while adding 24 h gives 00:00 on 19/04.
        assertTrue(Utils.DateTime.areTheSame(day, Date(day.time + 23 * 3600_000L)))
        assertFalse(Utils.DateTime.areTheSame(day, Date(day.time + 24 * 3600_000L)))
        assertFalse(Utils.DateTime.areTheSame(day, null))
    }
}
