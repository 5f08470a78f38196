package r8

/** The ids of the views in a row that report their own taps. */
class ViewIdList : ArrayList<Long>()
