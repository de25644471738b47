package app.agent;

/** How a turn ended: Success and Failure for a model reply, ValidationError when the request was refused before sending, Neutral for a stop. */
public enum TurnFailureReason {
    Neutral,
    Success,
    Failure,
    ValidationError
}
