package it.parks.android.app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.text.Html
import android.util.TypedValue

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Small helpers shared by the screens and the models: unit conversion, outgoing intents, the
 * dates of the export CSV and text.
 */
class Utils {

    object Graphics {

        /**
         * Scales by the screen density: at density 2.0, 8dp gives 16px.
         */
        fun dp2px(resources: Resources, dp: Float): Float =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

        /**
         * Like dp2px, but also scaled by the user's font size setting.
         */
        fun sp2px(resources: Resources, sp: Float): Float =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
    }

    object Intents {

        /**
         * Expects a "tel:" URI; the dialer opens with the number filled in and does not call.
         */
        fun dial(activity: Activity, url: String) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
        }

        /**
         * Expects a "mailto:" URI, so only mail apps answer it.
         */
        fun mail(activity: Activity, url: String) {
            activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
        }

        fun openUrl(activity: Activity, url: String?) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        /**
         * Opens a maps app on the point, with the label shown on its pin.
         */
        fun openMaps(context: Context, latitude: Float, longitude: Float, label: String?) {
            // The label is encoded so spaces and parentheses don't break the query; a null label
            // leaves the parentheses empty.
            val uri = "geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(label ?: "")})"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        }
    }

    object DateTime {

        /**
         * The export CSV writes dates as day/month/year; SimpleDateFormat is not thread safe and
         * the sync jobs parse on several threads, so each call makes its own.
         */
        private const val DATE_FORMAT = "dd/MM/yyyy"

        /**
         * Null gives null; any text not in dd/MM/yyyy, the empty string included, throws
         * ParseException.
         */
        fun parseDate(text: String?): Date? = text?.let { SimpleDateFormat(DATE_FORMAT, Locale.ITALY).parse(it) }

        /**
         * A null date gives the empty string.
         */
        fun format(date: Date?): String = date?.let { SimpleDateFormat(DATE_FORMAT, Locale.ITALY).format(it) } ?: ""

        /**
         * Null on either side is false. Two times on 18/04 count as the same day; the year check
         * is needed because DAY_OF_YEAR repeats every year.
         */
        fun areTheSame(first: Date?, second: Date?): Boolean {
            if (first == null || second == null) return false
            val a = Calendar.getInstance().apply { time = first }
            val b = Calendar.getInstance().apply { time = second }
            return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
        }
    }

    object Text {

        /**
         * Html.fromHtml with a mode flag needs API 24.
         */
        fun stripHtml(text: String): String = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()

        /**
         * The first of the user's preferred locales; Configuration.locales needs API 24.
         */
        fun getCurrentLocale(configuration: Configuration): Locale = configuration.locales[0]
    }
}
