/*
 * Turns the device's current Gregorian date into a Solar Hijri year, month and day, and formats it
 * in two ways. Each public method reads the clock anew through today.
 */
package air.com.arsnetworks.poems.utils

import java.util.Calendar

/**
 * Today's date in the Solar Hijri calendar: getCurrentSolarDate gives "1405/09/27", the full form
 * "27 آذر 1405".
 */
object SolarDate {
    private val months = listOf(
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    )

    fun getCurrentSolarDate(): String {
        val (year, month, day) = today()
        // Month and day are zero-padded to two digits, so month 9 and day 5 end in /09/05.
        return "%d/%02d/%02d".format(year, month, day)
    }

    fun getCurrentSolarDateFull(): String {
        val (year, month, day) = today()
        // month runs from 1 to 12, so month - 1 indexes months directly; the day is not padded
        // here.
        return "$day ${months[month - 1]} $year"
    }

    private fun today(): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance()
        return toSolar(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /** Counts the days since a fixed origin, then splits them into 33-, 4- and 1-year cycles. */
    private fun toSolar(gy: Int, gm: Int, gd: Int): Triple<Int, Int, Int> {
        val daysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        // Once February is past, the current year's leap day has already come, so the leap-day
        // terms count up to gy + 1.
        val gy2 = if (gm > 2) gy + 1 else gy
        var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
                gd + daysBeforeMonth[gm - 1]
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        // The first year of each 4-year cycle has 366 days. Past it, one day is taken off before
        // splitting into 365-day years: days 400 gives one year more and day index 34.
        if (days > 365) {
            jy += (days - 1) / 365
            days = (days - 1) % 365
        }
        // The first six months have 31 days each (186 in all) and the rest have 30. Day index 34
        // is month 2, day 4; index 200 is month 7, day 15.
        return if (days < 186) Triple(jy, 1 + days / 31, 1 + days % 31)
        else Triple(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
    }
}
