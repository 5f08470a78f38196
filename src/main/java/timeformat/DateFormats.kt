package timeformat

/** Splits a duration into its parts for display, e.g. 125 s into 2 分 5 秒. */
object DateFormats {
    class Segment(val value: Int, val text: String)

    fun segments(seconds: Int): List<Segment> {
        val list = ArrayList<Segment>()
        if (seconds >= 3600) list.add(Segment(seconds / 3600, "时"))
        /**
         * Minutes are counted after whole hours are removed: 3725 s gives 1 时 2 分 5 秒. The seconds
         * part always appears, even when it is 0.
         */
        if (seconds >= 60) list.add(Segment(seconds % 3600 / 60, "分"))
        list.add(Segment(seconds % 60, "秒"))
        return list
    }
}
