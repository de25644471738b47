package app.agent;

public final class ReadStepContinuation extends v8.c_2 {
    public Object buf;
    public final SettingsRepository source;
    public e9.v_2 ref;
    public int label;

    public ReadStepContinuation(SettingsRepository source, v8.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object v(Object obj) {
        this.buf = obj;
        // Sets the top bit of label and keeps the lower bits; readValue gets null for everything
        // except this object.
        this.label |= Integer.MIN_VALUE;
        return this.source.readValue(null, this);
    }
}
