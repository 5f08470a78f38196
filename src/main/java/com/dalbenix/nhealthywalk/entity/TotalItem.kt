package com.dalbenix.nhealthywalk.entity

/** One phase's total seconds over all trainings. */
class TotalItem(val icon: Int, val label: String, val timeKey: Int)
