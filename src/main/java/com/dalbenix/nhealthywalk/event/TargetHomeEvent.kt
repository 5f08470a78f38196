package com.dalbenix.nhealthywalk.event

/** Asks the home page to take up a new target. */
class TargetHomeEvent
