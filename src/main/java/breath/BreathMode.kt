package breath

/**
 * The breathing trainings. Each round is inhale, breath holding (闭气), exhale, then hold (屏气),
 * the phase lengths in seconds; a zero-length phase is skipped.
 */
enum class BreathMode(val title: String, val inhale: Int, val breathHolding: Int, val exhale: Int, val holdBreath: Int) {
    /**
     * For example, RELAX runs 4+7+8+0 = 19 s per round and CALM runs 5+0+5+0 = 10 s.
     */
    CLEARMIND("清空心目", 4, 4, 4, 4),
    RELAX("放松", 4, 7, 8, 0),
    CALM("平静", 5, 0, 5, 0),
    ENERGY("能量", 2, 0, 2, 2);

    /** Phase lengths in the order they run, indexed by the record keys 0..3. */
    fun phases(): IntArray = intArrayOf(inhale, breathHolding, exhale, holdBreath)
}
