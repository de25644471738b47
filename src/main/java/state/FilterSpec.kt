package state

/** Which entries a registry is limited to. */
interface FilterSpec
