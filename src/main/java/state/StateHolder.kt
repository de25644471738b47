package state

/** The current state of a registry: the tracker that follows its selected range. */
class StateHolder(@JvmField val tracker: RangeTracker)
