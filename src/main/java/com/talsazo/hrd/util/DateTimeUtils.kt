/*
 * Formats dates, times and durations for display and drives on-screen countdowns, working from a
 * few fixed text patterns. Most converters take server text in yyyy-MM-dd HH:mm:ss form or ISO
 * 8601 form, parse it with SimpleDateFormat or Joda-Time, reformat it, and add 543 to the year
 * when the default locale language is "th". Unit words come from DataManager.getDict keys, passed
 * through MessageFormatHelper to pick a form for the count. The countdown starters share one
 * stored timer, which keepTimer sets and stopTimeCountDown cancels. Several helpers call one
 * another, e.g. setLearningDate and setDateCard build on convertDateFormatToDate.
 */
package com.talsazo.hrd.util

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.helper.MessageFormatHelper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.ceil

import org.joda.time.DateTime
import org.joda.time.DateTimeComparator
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * Singleton, so countDownTimer is shared by every caller, and each starter overwrites the one kept
 * reference.
 */
object DateTimeUtils {

    /**
     * The most recently started countdown, or null once it has finished. A timer started earlier
     * is not cancelled when a new one replaces it, so stopTimeCountDown only reaches the latest
     * one.
     */
    private var countDownTimer: CountDownTimer? = null
    private const val dateTimeFormat = "yyyy-MM-dd HH:mm:ss"
    private const val dateFormat1 = "yyyy-MM-dd"
    /**
     * The hour part is the literal text "00", so only minutes and seconds vary.
     */
    private const val START_WITH_HOUR_MINUTE_SECOND_PATTERN = "00:mm:ss"
    private const val START_WITH_MINUTE_SECOND_PATTERN = "mm:ss"
    private const val dateFormat2 = "yyyy-MM"


    /**
     * duration is in seconds and becomes milliseconds by the * 1000L below, e.g. 90 becomes 90000.
     * isTickRemainingMinute is a mutable flag, starting at false, that is handed to the countdown
     * object together with durationSet and tickWarning.
     */
    fun startTimeCountDown(mDataManager:DataManager,duration:Int, durationSet: Int, tvTimeCountDown: TextView, finish:()->Unit, tickWarning: () -> Unit){
        val isTickRemainingMinute = AtomicReference<Boolean?>(false)

        // "it" is the wrapped finish callback from keepTimer; the built object is started and its
        // result becomes the kept timer.
        keepTimer(finish) { DateTimeUtilsStartTimeCountDownClosure(tvTimeCountDown,mDataManager, durationSet, isTickRemainingMinute, tickWarning, it, duration * 1000L).start() }
    }

    /**
     * typeFormat and textShow are passed unchanged to the countdown object; textShow defaults to
     * empty.
     */
    fun startTimeCountDown(mDataManager:DataManager,duration:Int,tvTimeCountDown: TextView,typeFormat:String,textShow:String ="",  finish:()->Unit){

        keepTimer(finish) { DateTimeUtilsStartTimeCountDownClosure2(typeFormat,tvTimeCountDown,mDataManager,textShow,it,duration * 1000L).start() }
    }

    fun startTimeCountDownResendForgotPassword(mDataManager:DataManager,tvTimeCountDown: TextView, finish:()->Unit){
        // Fixed length of 60000 ms, i.e. 60 seconds.
        keepTimer(finish) { DateTimeUtilsStartTimeCountDownResendForgotPasswordClosure(tvTimeCountDown,mDataManager,it,60000).start() }
    }

    /** Keeps the started timer; once it finishes it is dropped if still kept, so its views can be freed. */
    private fun keepTimer(finish: () -> Unit, start: (() -> Unit) -> CountDownTimer) {
        // Declared before start is called so the finish lambda can compare against it; by the time
        // the lambda runs, it already holds the started timer.
        var timer: CountDownTimer? = null
        // The reference is cleared only if no newer timer has taken its place, so a late finish
        // from an old timer cannot drop a newer one. The caller's finish runs in either case.
        timer = start { if (countDownTimer === timer) countDownTimer = null; finish() }
        countDownTimer = timer
    }

    fun stopTimeCountDown(){
        // No-op when nothing is kept. After a cancel the reference stays set, because keepTimer
        // clears it only on finish.
        countDownTimer?.cancel()
    }

    /**
     * Format strings taking a text plus three zero-padded numbers, or a text plus one number.
     */
    const val TYPE_COUNTDOWN_1 = "%s : %02d:%02d:%02d"
    const val TYPE_COUNTDOWN_2 = "%s (%d)"

    /**
     * Pads only values 0 to 9 with a leading zero, e.g. 7 and 5 give "07:05"; negatives and values
     * of 10 or more are printed as they are.
     */
    fun buildTimeFormat(hrs:Int,min:Int):String{
        val hr:String = if(hrs in 0..9) "0${hrs}" else hrs.toString()
        val min:String = if(min in 0..9) "0${min}" else min.toString()
        return "$hr:$min"
    }

    fun buildDateFormat(day:Int,month:Int,year:Int):String{
        // month is zero-based as in Calendar.set, and the time of day stays at the current time
        // because only the date fields are set.
        val calendar = Calendar.getInstance()
        calendar.set(year,month,day)
        val format = SimpleDateFormat(dateFormat1, Locale.getDefault())
        // The yyyy-MM-dd text is split on "-" into year, month and day. For "th" the year becomes
        // year + 543, e.g. 2000 gives "2543-MM-dd"; otherwise it is reassembled unchanged.
        return if(Locale.getDefault().language == "th"){
            String.format("%d-%s-%s",Integer.parseInt(format.format(calendar.time).split("-")[0])+543,format.format(calendar.time).split("-")[1],format.format(calendar.time).split("-")[2])
        }else{
            String.format("%d-%s-%s",Integer.parseInt(format.format(calendar.time).split("-")[0]),format.format(calendar.time).split("-")[1],format.format(calendar.time).split("-")[2])
        }

    }

    /**
     * Extension on Date, usable only where DateTimeUtils members are in scope. The zone defaults
     * to the device zone.
     */
    fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(this)
    }

    @Throws(ParseException::class)
    fun String.toDate(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        return parser.parse(this)
    }

    fun getDate(date: String): Date {
        // Parses in the device's default time zone and throws ParseException when the text does
        // not match yyyy-MM-dd HH:mm:ss.
        val parser = SimpleDateFormat(dateTimeFormat, Locale.US)
        return parser.parse(date)
    }

    fun getDateTimeFormat(date: Date): String {
        val parser = SimpleDateFormat(dateTimeFormat, Locale.US)
        return parser.format(date)
    }

    /** Return AGE base on date : ex. 2004-07-08*/
    fun getAge(dobString: String) : Int {

        // Parses in the default time zone; a failed parse is logged and leads to age 0 below.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var date: Date? = null
        try {
            date = sdf.parse(dobString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (date == null) return 0

        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()

        dob.time = date

        val year = dob.get(Calendar.YEAR)
        val month = dob.get(Calendar.MONTH)
        val day = dob.get(Calendar.DAY_OF_MONTH)

        // Starts from the year difference and subtracts one if this year's birthday has not come
        // yet. Example: born in month 7 on day 8 and checked in month 7 on day 7 gives the year
        // difference minus 1.
        var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)

        if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)) {
            if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                age--
            }
        } else if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
            age--
        }

        // A birth date in the future gives a negative count, which is clamped to 0.
        return if (age >0) age else 0
    }

    /** Return the days left until datetimeEnd, rounded up; less than a day but at least a second counts as 1 */
    fun getDayLeft(datetimeEnd: String): Long {
        val currentDate = Calendar.getInstance().time
        // The end is read in the default time zone with getDate, so malformed text throws
        // ParseException. A positive diff means the end is still ahead.
        val diff = getDate(datetimeEnd).time - currentDate.time

        // 86,400,000 ms per day, e.g. a diff of 1.5 days gives ceil(1.5) = 2. A diff below one
        // second, including any past end, gives 0.
        return if(diff >= (1000 * 60 * 60 * 24))
            ceil(diff.toDouble() / (1000 * 60 * 60 * 24)).toLong()
        else if(diff >= (1000 * 60 * 60) || diff >= (1000))
            1
        else
            0
    }

    fun getDayLeftWithHourMin(datetimeEnd: String,mDataManager: DataManager): String {
        val currentDate = Calendar.getInstance().time
        // Negative when the end has passed; TimeUnit conversions truncate toward zero, so the
        // parts below then come out as zero or negative.
        val diff = getDate(datetimeEnd).time - currentDate.time
        // Days, then the hours left after whole days, then the minutes left after whole hours,
        // e.g. 27 h 20 m gives 1 day, 3 hrs and 20 mins.
        return "${MessageFormatHelper.messageChoice(mDataManager.getDict("days"),TimeUnit.MILLISECONDS.toDays(diff).toInt())} - ${MessageFormatHelper.messageChoice(mDataManager.getDict("hrs"),TimeUnit.MILLISECONDS.toHours(diff).minus(
            TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diff))).toInt())} ${MessageFormatHelper.messageChoice(mDataManager.getDict("mins"),TimeUnit.MILLISECONDS.toMinutes(diff).minus(
            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff))).toInt())}"
    }

    fun convertDurationToDay(duration:Int):Int{
        // duration is in seconds; truncating division, so 86399 gives 0.
        return duration.div(86400)
    }

    /** Return Duration base on time**/
    fun convertDurationToTimeFormat(mDataManager:DataManager,duration:Int,isShowUnit:Boolean):String{
        // duration is in seconds. The unit word is chosen for the total seconds value, not for the
        // minutes or hours shown.
        return if(isShowUnit){
            when {
                duration < 60 -> {
                    // Under a minute: minutes shown as "00", e.g. 45 gives "00:45" plus the mins
                    // word.
                    String.format("00:%02d %s",duration, MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("mins"),duration))
                }
                duration < 3600 -> {
                    // Under an hour: mm:ss, e.g. 125 gives "02:05" plus the mins word.
                    String.format("%02d:%02d %s", (duration % 3600) / 60, duration % 60,MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("mins"),duration))
                }
                else -> {
                    // An hour or more: hh:mm:ss, e.g. 3725 gives "01:02:05" plus the hrs word.
                    String.format("%02d:%02d:%02d %s", duration / 3600, (duration % 3600) / 60, duration % 60,MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("hrs"),duration))
                }
            }
        }else{
            when {
                duration < 3600 -> {
                    String.format("%02d:%02d", (duration % 3600) / 60, duration % 60)
                }
                else -> {
                    String.format("%02d:%02d:%02d", duration / 3600, (duration % 3600) / 60, duration % 60)
                }
            }
        }
    }

    fun getStartEndDateTime(datetimeList: ArrayList<Date>): ArrayList<Date> {
        val result: ArrayList<Date> = ArrayList()
        // An empty input returns a new empty list rather than the argument.
        if (datetimeList.isEmpty()) return result

        // sortedWith returns a new list, so datetimeList is left in its original order; the order
        // comes from the comparator object.
        val sortedDatetimeList = datetimeList.sortedWith(DateTimeUtilsGetStartEndDateTimeInlinedSortedByClosure<Date>())
        result.addAll(sortedDatetimeList)

        return result
    }

    fun getSimpleDateFormat(type: String): SimpleDateFormat {
        return SimpleDateFormat(type, Locale.getDefault())
    }

    fun getTimeAgo(mDataManager: DataManager, time: String): String {
        // An empty string gives "-" without parsing. Any other text must match yyyy-MM-dd HH:mm:ss
        // or getDate throws.
        if (time != ""){
            val currentDate = Calendar.getInstance().time
            val second = (1*1000).toLong()
            val minute = (1*60*1000).toLong()
            val hour = (1*60*60*1000).toLong()
            val day = (1*24*60*60*1000).toLong()
            // Positive for past times. A future time gives a negative diff, which falls into the
            // "just_now" case.
            val diff = currentDate.time - getDate(time).time
            return when{
                // Anything under 21 seconds counts as just now, so the seconds form is only used
                // from 21 to 59 seconds.
                diff < (second+20*second) -> {
                    mDataManager.getDict("just_now")
                }
                diff < minute -> {
                    MessageFormatHelper.messageChoice(mDataManager.getDict("sec_ago_unit"), (diff/second).toInt())
                }
                diff < hour -> {
                    // Whole minutes, truncated, e.g. 90 s gives 1 min.
                    MessageFormatHelper.messageChoice(mDataManager.getDict("min_ago_unit"), (diff/minute).toInt())
                }
                diff < day -> {
                    MessageFormatHelper.messageChoice(mDataManager.getDict("hr_ago_unit"), (diff/hour).toInt())
                }
                // Day counts are used up to 7 days; from 8 days on, the absolute date and time
                // text is shown instead.
                diff < day*8 -> {
                    MessageFormatHelper.messageChoice(mDataManager.getDict("day_ago_unit"), (diff/day).toInt())
                }
                else -> {
                    convertDateFormateToDateTimeFormat(time)
                }
            }
        }else{
            return  "-"
        }
    }

    fun getIsCompleted24Hours(time: String): Boolean {
        val currentDate = Calendar.getInstance().time
        val day = (1*24*60*60*1000).toLong()
        val diff = currentDate.time - getDate(time).time
        // Strictly more than 24 h; exactly 24 h gives false.
        if (diff > day)
            return true
        return false
    }

    /**
     * Used to check what date is latest.
     * @param dateTime1 example "2017-08-29T08:16:31.71Z"
     * @param dateTime2 example "2017-08-29T08:16:31.71Z"
     * @return latest dateTime
     */
    fun getLatestDateIso(dateTime1: String, dateTime2: String): String {
        // The comparator looks only at the calendar date, so two times on the same day compare as
        // equal and dateTime1 is returned.
        val dateTimeComparator = DateTimeComparator.getDateOnlyInstance()
        val dateTimeParser = ISODateTimeFormat.dateTimeParser()
        // An empty dateTime2 skips the comparison; dateTime1 must still be parseable ISO text.
        if (dateTime2 != "") {
            val isSame = dateTimeComparator.compare(dateTimeParser.parseDateTime(dateTime1), dateTimeParser.parseDateTime(dateTime2))
            return if (isSame < 0) {
                DateTimeUtils.isoDateTimeFormat(dateTime2)
            } else {
                DateTimeUtils.isoDateTimeFormat(dateTime1)
            }
        }
        return DateTimeUtils.isoDateTimeFormat(dateTime1)
    }

    /** Return Duration base on time**/
    fun getDuration(mDataManager:DataManager,duration: Int):String{
        var result:String
        // duration is in seconds. Leftover seconds are dropped, e.g. 3725 gives 1 hr and 2 min.
        val hr = duration.div(60*60)
        val min = (duration.rem(60*60)).div(60)
        // Zero minutes drops the minutes part. Under an hour shows only minutes, so 0 to 59
        // seconds gives 0 mins.
        if(hr!=0 && min != 0){
            result ="${MessageFormatHelper.messageChoice(mDataManager.getDict("hrs"),hr)} ${MessageFormatHelper.messageChoice(mDataManager.getDict("mins"),min)}"
        }else if(hr!=0 && min == 0){
            result ="${MessageFormatHelper.messageChoice(mDataManager.getDict("hrs"),hr)}"
        }else{
            result ="${MessageFormatHelper.messageChoice(mDataManager.getDict("mins"),min)}"
        }
        return result
    }

    fun getDuration2(mDataManager: DataManager, duration: Int): String {
        val result: String

        // "th" puts a space between the number and its unit word; other languages join them, e.g.
        // 5400 gives "1" + hour word + " 30" + minute word.
        val formatOneThai = "%d %s"
        val formatTwoThai = "%d %s %d %s"

        val formatOneEnglish = "%d%s"
        val formatTwoEnglish = "%d%s %d%s"

        val formatOne = if (Locale.getDefault().language == "th") formatOneThai else formatOneEnglish
        val formatTwo = if (Locale.getDefault().language == "th") formatTwoThai else formatTwoEnglish

        val hr = duration.div(3600)
        val minute = (duration.rem(3600)).div(60)
        result = if (hr != 0 && minute != 0) {
            String.format(formatTwo, hr, MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("hour_alias"), hr), minute, MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("minute_alias"), minute))
        } else if (hr != 0 && minute == 0) {
            String.format(formatOne, hr, MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("hour_alias"), hr))
        } else {
            String.format(formatOne, minute, MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("minute_alias"), minute))
        }
        return result
    }

    fun getFullDuration(mDataManager: DataManager, duration: Int,dictHours:String,dictMinutes:String) : String {
        val hr = duration.div(3600)
        val min = (duration.rem(3600)).div(60)
        // Unlike getDuration, both parts are always shown, even when zero. The dictionary keys
        // come from the caller.
        return String.format("%s %s", MessageFormatHelper.messageChoice(mDataManager.getDict(dictHours),hr), MessageFormatHelper.messageChoice(mDataManager.getDict(dictMinutes),min))
    }

    fun getFullMonth(mDataManager:DataManager,month:Int):String{
        // month is 1-based here; any value outside 1 to 12 gives an empty string.
        return when (month) {
            1 -> mDataManager.getDict("january")
            2 -> mDataManager.getDict("february")
            3 -> mDataManager.getDict("march")
            4 -> mDataManager.getDict("april")
            5 -> mDataManager.getDict("may")
            6 -> mDataManager.getDict("june")
            7 -> mDataManager.getDict("july")
            8 -> mDataManager.getDict("august")
            9 -> mDataManager.getDict("september")
            10 -> mDataManager.getDict("october")
            11 -> mDataManager.getDict("november")
            12 -> mDataManager.getDict("december")
            else -> ""
        }
    }

    fun isoDateTimeFormat(dateISO: String?): String {
        // Null or empty input gives "" without parsing. Other text that is not ISO 8601 makes the
        // Joda parser throw.
        if (dateISO == null || dateISO.isEmpty()) return ""

        val dateTimeParser = ISODateTimeFormat.dateTimeParser().parseDateTime(dateISO)
        val dateTimeChangeZone = dateTimeParser.withZone(DateTimeZone.UTC)
        // The Joda parser converts the parsed instant to the default zone, so the text shows that
        // instant's local wall-clock time in yyyy-MM-dd HH:mm:ss, without fractions of a second.
        return SimpleDateFormat(dateTimeFormat, Locale.US).format(Date(dateTimeParser.toLocalDateTime().toDate().time)).toString()
    }

    fun isSameMonth(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date1
        cal2.time = date2

        // Compares only the month field, so the same month in different years also matches;
        // setLearningDate checks isSameYear first.
        return cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
    }

    fun isSameYear(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date1
        cal2.time = date2

        return cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }

    fun isTomorrow(dateToday: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = dateToday
        val cal2 = Calendar.getInstance()
        cal2.time = date2

        // Compares only day-of-month numbers, so it expects both dates in the same month and year,
        // as setLearningDate ensures before calling it. Month ends never match, e.g. day 31
        // followed by day 1.
        return cal1[Calendar.DAY_OF_MONTH] + 1 == cal2[Calendar.DAY_OF_MONTH]
    }

    fun getTimerWithLong(millisUntilFinished: Long, isFullTime: Boolean = false): String {
        val pattern = if (isFullTime) START_WITH_HOUR_MINUTE_SECOND_PATTERN else START_WITH_MINUTE_SECOND_PATTERN
        // The millis are treated as an instant after the epoch and printed in UTC, so the fields
        // read as elapsed time. Hours are never shown, e.g. 3,700,000 ms (1 h 1 m 40 s) gives
        // "01:40" or "00:01:40".
        return Date(millisUntilFinished).formatTo(pattern, TimeZone.getTimeZone("UTC"))
    }

    /**
     * @param dateList dates in yyyy-MM-dd format
     * */
    fun setLearningDate(dateList: ArrayList<String>?): String {
        // SimpleDateFormats
        val dateFormat = SimpleDateFormat(dateFormat1, Locale.getDefault())
        val dateInMonthDisplayFormat = SimpleDateFormat("d", Locale.getDefault())
        val dateDisplayFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

        // A null list behaves like an empty one and gives "".
        val dateStr = dateList ?: arrayListOf()
        var result: String = ""
        if (dateStr.size > 1) {
            var isFirstDate = true
            // Walks consecutive pairs (previous, current) and assumes the list is in date order.
            // isFirstDate is true when no "d - " range is open.
            for (i in 1 until dateStr.size) {
                // Each element must match yyyy-MM-dd or parse throws ParseException.
                val date = dateFormat.parse(dateStr[i])
                val datePre = dateFormat.parse(dateStr[i - 1])

                if (isSameYear(datePre,date)) {
                    if (isSameMonth(datePre,date)) {
                        if (isTomorrow(datePre,date)) {
                            if (isFirstDate) {
                                // Opens a run of consecutive days with the day number, e.g. days
                                // 1, 2 and 3 of one month become "1 - " and then the full text of
                                // day 3.
                                result += String.format("%s - ", dateInMonthDisplayFormat.format(datePre))
                                isFirstDate = false
                            }
                            if (i == dateStr.size - 1)
                                // Round trip through yyyy-MM-dd HH:mm:ss text, because
                                // convertDateFormatToDate only accepts that form.
                                result += convertDateFormatToDate(getDateTimeFormat(date))
                        }
                        else {
                            // Both branches append the same day; the branch only decides whether
                            // an open range is closed. Days 1, 2 and 5 give "1 - 2, " followed by
                            // the full text of day 5.
                            if (!isFirstDate) {
                                result += String.format("%s, ", dateInMonthDisplayFormat.format(datePre))
                                isFirstDate = true
                            } else {
                                result += String.format("%s, ", dateInMonthDisplayFormat.format(datePre))
                            }

                            if (i == dateStr.size - 1) {
                                result += convertDateFormatToDate(getDateTimeFormat(date))
                            }
                        }
                    } else {
                        // On a change of month or year, the previous date is written in full and a
                        // new line starts; the last pair also writes the current date, indented by
                        // one space.
                        isFirstDate = true
                        result += convertDateFormatToDate(getDateTimeFormat(datePre))
                        result += if (i == dateStr.size - 1) String.format("\n %s",convertDateFormatToDate(getDateTimeFormat(date))) else "\n"
                    }
                } else {
                    isFirstDate = true
                    result += convertDateFormatToDate(getDateTimeFormat(datePre))
                    result += if (i == dateStr.size  - 1) String.format("\n %s",convertDateFormatToDate(getDateTimeFormat(date))) else "\n"
                }
            }
        } else if (dateStr.size == 1){
            // A single date is shown in full, with no range handling.
            val date = dateFormat.parse(dateStr.first())
            result += convertDateFormatToDate(getDateTimeFormat(date))
        }

        return result
    }

    fun plusMonths(month: Int): Date {
        // Now, in the default zone, moved by month months; a negative value goes back.
        return DateTime().plusMonths(month).toDate()
    }

    fun revertIsoDateTimeFormat(day: Int, month: Int, year: Int, hour: Int, minute: Int): String {
        val calendar = Calendar.getInstance()
        // month is zero-based, and seconds are fixed at 0. The picked time is local; it is given
        // as the UTC time its 'Z' says.
        calendar.set(year,month,day,hour,minute,0)
        // Calendar.set leaves the milliseconds of getInstance untouched, so the SSS field carries
        // the milliseconds of the moment this is called.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(calendar.time)
    }

    fun checkNowAfterDateTimeEnd(datetimeEnd: String?): Boolean {
        // Null gives false. An empty string becomes "" in isoDateTimeFormat, and parsing "" then
        // throws ParseException.
        if (datetimeEnd == null) return false
        val parser = SimpleDateFormat(dateTimeFormat, Locale.US)
        // ISO text becomes local wall-clock text, which is parsed back in the same default zone,
        // giving the original instant in millis without fractions of a second.
        val dateEnd = parser.parse(isoDateTimeFormat(datetimeEnd)).time
        return System.currentTimeMillis() > dateEnd
    }

    fun checkNowBeforeDateTimeStart(datetimeStart: String?): Boolean {
        // Same round trip and same null and empty rules as checkNowAfterDateTimeEnd, but true
        // while the start is still ahead.
        if (datetimeStart == null) return false
        val parser = SimpleDateFormat(dateTimeFormat, Locale.US)
        val dateStart = parser.parse(isoDateTimeFormat(datetimeStart)).time
        return System.currentTimeMillis() < dateStart
    }

    fun getTimeDiff(datetimeEnd:String?):Long{
        val currentDate = Calendar.getInstance().time
        var dateEnd:Date?
        val diff = if(datetimeEnd==null){
            0L
        }else{
            // Text containing 'Z' is read as UTC through toDate; other text is read as local time
            // in the default zone. Both read only up to whole seconds.
            dateEnd  = if(datetimeEnd!!.contains('Z')){ datetimeEnd.toDate() } else {SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.getDefault()).parse(datetimeEnd)}
            dateEnd!!.time - currentDate.time
        }
        // Seconds left until the end, truncated toward zero; negative once it has passed, and 0
        // for null.
        return  TimeUnit.MILLISECONDS.toSeconds(diff)
    }

    /**
     * duration is in seconds, e.g. 45 gives "00:45", 125 gives "02:05" and 3725 gives "01:02:05".
     */
    fun setTimeDuration(duration: Int): String {
        val hour = duration / 3600
        val minute = (duration % 3600) / 60
        val second = duration % 60


        /*00 : 00*/
        return if (duration in 0..59) {
            String.format("00:%02d", second)
        }
        /*00:00 - 59:59*/
        else if (60 <= duration && duration < 3600) {
            String.format("%02d:%02d", minute, second)
        }
        /*00:00:00 - 99:59:59*/
        else {
            // Negative durations also land here. Hours of 100 or more print all their digits.
            String.format("%02d:%02d:%02d", hour, minute, second)
        }

    }

    fun setTimeLessThan60SecondsOnlyDuration(duration: Int): String {
            var second = duration % 60
            // Space-padded, not zero-padded, and takes the remainder mod 60, e.g. 5 and 65 both
            // give " 5".
            return String.format("%2d", second)
    }

    fun setTimeStringFormat(time: String): String {
        // Strips one leading "00:" and, for text longer than 8 characters, the fraction, e.g.
        // "00:05:30.123" gives "05:30". "01:05:30" stays as it is.
        return if (time == "") {
            "00:00"
        } else if (time.length > 8) {
            time.removePrefix("00:").substringBefore(".")
        } else {
            time.removePrefix("00:")
        }
    }

    fun setDateStartEnd(dateStartEnd: String?, dateConvert:String, tvDateStart: TextView) {
        // Visibility is decided by dateStartEnd, but the text is built from dateConvert, which
        // must then be non-empty yyyy-MM-dd HH:mm:ss text.
        if (dateStartEnd.isNullOrEmpty()) {
            tvDateStart.visibility = View.GONE
        } else {
            tvDateStart.visibility = View.VISIBLE
            // Shows the day number above the month abbreviation, taken from the "d MMM yyyy"
            // output.
            tvDateStart.text = String.format("%d\n%s",Integer.parseInt(DateTimeUtils.convertDateFormatToDate(dateConvert).split(" ")[0]),DateTimeUtils.convertDateFormatToDate(dateConvert).split(" ")[1])

        }
    }

    fun convertDateFormatToDate(dateOldFormat: String): String {
        if (dateOldFormat == "") return ""
        val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.US)
        // Month names follow the default locale, while the input is parsed with Locale.US.
        // Malformed input throws ParseException.
        val formatter = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

            val date = dateFormat.parse(dateOldFormat)
            return if(Locale.getDefault().language == "th"){
                // Splits "d MMM yyyy" on spaces and adds 543 to the year token, e.g. a year of
                // 2000 is shown as 2543.
                String.format("%s %s %d",formatter.format(date).split(" ")[0],formatter.format(date).split(" ")[1],Integer.parseInt(formatter.format(date).split(" ")[2])+543)
            }else{
                formatter.format(date)
            }

    }

    fun convertDateFormatToMonth(dateOldFormat: String): String {
        val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.US)
        val formatter = SimpleDateFormat("MMM", Locale.getDefault())

        // Checked after the formatters are built; empty input gives "" without parsing.
        if (dateOldFormat == "") return ""

        val date = dateFormat.parse(dateOldFormat)
        return formatter.format(date)

    }

    fun setFullTimeDuration(duration: Int?): String {
        // Always hh:mm:ss with zero padding; null gives "00:00:00".
        return if(duration!=null){
            val hour = duration / 3600
            val minute = (duration % 3600) / 60
            val second = duration % 60
            String.format("%02d:%02d:%02d", hour, minute, second)
        }else{
            "00:00:00"
        }


    }

    fun convertDateFormatToMonthYear(dateOldFormat: String): String {
        val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.US)
        val formatter = SimpleDateFormat("MMM, yyyy", Locale.getDefault())

        if (dateOldFormat == "") return ""

        val date = dateFormat.parse(dateOldFormat)
        return if(Locale.getDefault().language == "th"){
            // The "MMM, yyyy" text is split on ", " and 543 is added to the year part.
            String.format("%s, %d",formatter.format(date).split(", ")[0],Integer.parseInt(formatter.format(date).split(", ")[1])+543)
        }else{
            formatter.format(date)
        }

    }

    fun convertDateFormatToDay(dateOldFormat: String): String {
        val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.US)
        val formatter = SimpleDateFormat("d", Locale.getDefault())

        if (dateOldFormat == "") return ""

        val date = dateFormat.parse(dateOldFormat)
        return formatter.format(date)

    }

    @Throws(ParseException::class)
    fun convertDateFormatToDate2(dateOldFormat: String): String {
        if (dateOldFormat == "") return ""
        val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.US)
        val formatter = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
        val date = dateFormat.parse(dateOldFormat)
        return if(Locale.getDefault().language == "th"){
            // "MMM d, yyyy" splits into month, "d," and year; for "th" the comma is moved, giving
            // "d MMM, year+543".
            String.format("%s %s, %d",formatter.format(date).split(" ")[1].removeSuffix(","),formatter.format(date).split(" ")[0],Integer.parseInt(formatter.format(date).split(" ")[2])+543)
        }else{
            formatter.format(date)
        }
    }

    fun convertDateFormatToDate3(dateOldFormat: String?): String {
        // Unlike the other converters, the input is date-only yyyy-MM-dd and is parsed in the
        // default locale; null or empty gives "".
        val dateFormat = SimpleDateFormat(dateFormat1, Locale.getDefault())
        val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        if (dateOldFormat.isNullOrEmpty()) return ""

        val date = dateFormat.parse(dateOldFormat)
        return if(Locale.getDefault().language == "th"){
            String.format("%s %s %d",formatter.format(date).split(" ")[0],formatter.format(date).split(" ")[1],Integer.parseInt(formatter.format(date).split(" ")[2])+543)
        }else{
            formatter.format(date)
        }
    }

    fun convertDateFormatToTime(dateOldFormat: String):String{
        val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.US)
        // 24-hour time with Locale.US digits; only hours and minutes are kept.
        val formatter = SimpleDateFormat("HH:mm", Locale.US)
        if (dateOldFormat == "") return ""
        val date = dateFormat.parse(dateOldFormat)
        return  formatter.format(date)
    }

    /**
     * No empty check here, so an empty or malformed value throws ParseException.
     */
    fun convertDateFormateToDateTimeFormat(dateOldFormat: String, isWithComma: Boolean = false): String {
        val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.US)

        val formatter = if (isWithComma) {
            // With the comma, month names come from Locale.US even under "th"; without it, from
            // the default locale.
            SimpleDateFormat("d MMM yyyy, HH:mm", Locale.US)
        } else {
            SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault())
        }

        val date = dateFormat.parse(dateOldFormat)

        // The formatted text is split on spaces into day, month, year and time. With isWithComma
        // the year token ends in ",", which is dropped before parsing.
        return if(Locale.getDefault().language == "th"){
            String.format("%s %s %d, %s",formatter.format(date).split(" ")[0],formatter.format(date).split(" ")[1],Integer.parseInt(formatter.format(date).split(" ")[2].removeSuffix(","))+543,formatter.format(date).split(" ")[3])
        } else {
            String.format("%s %s %d, %s",formatter.format(date).split(" ")[0],formatter.format(date).split(" ")[1],Integer.parseInt(formatter.format(date).split(" ")[2].removeSuffix(",")),formatter.format(date).split(" ")[3])
        }

    }

    fun convertDateTimeFormatToDateFormat(dateOldFormat: String): String {
        val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.US)
        // The time token of this pattern is formatted but never used in the output.
        val formatter = SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault())

        return if (dateOldFormat.isNotBlank()) {
            val date = dateFormat.parse(dateOldFormat)
            if(Locale.getDefault().language == "th"){
                // Reorders to "MMM d, yyyy"; for "th" the year gets 543 added, and the non-"th"
                // form ends with a trailing space.
                String.format("%s %s, %d",formatter.format(date).split(" ")[1],formatter.format(date).split(" ")[0],Integer.parseInt(formatter.format(date).split(" ")[2])+543)
            }else{
                String.format("%s %s, %d ", formatter.format(date).split(" ")[1], formatter.format(date).split(" ")[0], Integer.parseInt(formatter.format(date).split(" ")[2]))
            }

        } else ""
    }

    fun isSameDate(dateStart: String, dateEnd: String): Boolean{
        // Either string being empty gives false. Otherwise both must be yyyy-MM-dd HH:mm:ss text.
        if (dateStart.isNotEmpty() && dateEnd.isNotEmpty()) {
            val day1 = Integer.parseInt(DateTimeUtils.convertDateFormatToDate(dateStart).split(" ")[0])
            val month1 = DateTimeUtils.convertDateFormatToDate(dateStart).split(" ")[1]
            val year1 = DateTimeUtils.convertDateFormatToDate(dateStart).split(" ")[2]
            val day2 = Integer.parseInt(DateTimeUtils.convertDateFormatToDate(dateEnd).split(" ")[0])
            val month2 = DateTimeUtils.convertDateFormatToDate(dateEnd).split(" ")[1]
            val year2 = DateTimeUtils.convertDateFormatToDate(dateEnd).split(" ")[2]

            // Compares the formatted day, month and year tokens, so different times on the same
            // day count as the same date.
            return (day1 == day2 && month1 == month2 && year1 == year2)
        }else{
            return false
        }
    }

    fun setDateCard(dateStart: String,dateEnd: String):String{
        // An empty dateStart gives "". Year tokens come from convertDateFormatToDate, so under
        // "th" they already include the added 543.
        return if (dateStart.isNotEmpty()) {
            val day1 = Integer.parseInt(DateTimeUtils.convertDateFormatToDate(dateStart).split(" ")[0])
            val month1 = DateTimeUtils.convertDateFormatToDate(dateStart).split(" ")[1]
            val year1 = DateTimeUtils.convertDateFormatToDate(dateStart).split(" ")[2]
            if (dateEnd.isNotEmpty()) {
                val day2 = Integer.parseInt(DateTimeUtils.convertDateFormatToDate(dateEnd).split(" ")[0])
                val month2 = DateTimeUtils.convertDateFormatToDate(dateEnd).split(" ")[1]
                val year2 = DateTimeUtils.convertDateFormatToDate(dateEnd).split(" ")[2]
                if (day1 == day2 && month1 == month2 && year1 == year2) {
                    String.format("%s %s %s",day1, month1, year1) // only one date	: "2 Jan 2019"
                } else if (day1 != day2 && month1 == month2 && year1 == year2) {
                    String.format("%s - %s %s %s",day1, day2, month1, year1) // range「2 - 8 Jan 2019」
                } else if (month1 != month2 && year1 == year2) {
                    String.format("%s %s - %s %s %s",day1, month1, day2, month2, year1) // range「2 Jan - 8 Jun 2019」
                } else {
                    String.format("%s %s %s - %s %s %s",day1, month1, year1, day2, month2, year2) // range	「2 Jan 2018 - 8 Jun 2019」
                }
            } else {
                // With no end date, the start is shown month first.
                String.format("%s %d, %s",month1, day1, year1) // only one date : ex. "Aug 2, 2019"
            }
        } else {
            ""
        }

    }

}
