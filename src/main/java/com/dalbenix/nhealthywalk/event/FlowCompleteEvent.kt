package com.dalbenix.nhealthywalk.event

/** Posted when MainActivity's start-up flow (privacy, VIP dialog) is over. */
class FlowCompleteEvent
