package app.user.actions

/** A state of the SMS-code countdown: Tick (seconds left) or FinishedTick. */
interface CountdownState
