package app.agent;

public final class ReadStepContinuation extends v8.c_2 {
    public Object buf;
    public final SettingsSource source;
    public e9.v_2 ref;
    public int label;

    public ReadStepContinuation(SettingsSource source, v8.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object v(Object obj) {
        this.buf = obj;
        // Sets the top bit of label and keeps the lower bits; read gets null for everything except
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.source.read(null, this);
    }
}
