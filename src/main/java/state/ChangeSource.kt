package state

/** A registry whose entries' changes others listen to. */
interface ChangeSource
