package stepservice

import steps.StepListener

/** The step service's entry in StepListeners, so that the day's change resets today's count. */
class StepCallback : StepListener
