package app.chat;

/** State of one root setup step. */
public enum StepState {
    Pending,
    Running,
    Done,
    Failed
}
