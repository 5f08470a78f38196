package breath

/** One second of a running breathing training, posted from the training's timer thread. */
class BreathTickEvent
