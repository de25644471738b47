/*
 * Starts one of three launcher requests depending on selector: it stores the pending item in the
 * shared state, then hands an argument to launcher.j0. Selector 0 takes a ChatSession and passes a
 * file name ending in .json. Selector 1 takes a ChatAttachment and passes its name. Any other
 * value stores the argument itself and passes a list of accepted MIME types.
 */
package app.chat;

import p0.MutableState;

public final class ExportCallback implements d9.Function1 {
    public final int selector;
    public final e.i_2 launcher;
    public final MutableState state;

    public ExportCallback(e.i_2 launcher, MutableState state, int selector) {
        this.selector = selector;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final Object invoke(java.lang.Object arg) {
        switch (selector) {
            case 0:
                final Object instance = arg;
                e9.Intrinsics.checkNotNullParameter("session", instance);
                final Object sessionId = ((ChatSession)instance).sessionId;
                // In every case the state is written before the launcher call, so it already holds
                // the value when j0 runs. Example: a session titled Notes stores its sessionId and
                // passes Notes.json.
                this.state.setValue(sessionId);
                final String title = ((ChatSession)instance).title;
                // Blank titles fall back to a default file name
                final String fileName = String.valueOf(m9.i_2.u0(title) ? "aether-session" : title) + ".json";
                this.launcher.j0(fileName);
                return o8.Unit.INSTANCE;
            case 1:
                final Object instance2 = arg;
                e9.Intrinsics.checkNotNullParameter("attachment", instance2);
                final AttachmentItem attachmentItem = new AttachmentItem((ChatAttachment)instance2);
                this.state.setValue(attachmentItem);
                final Object name = ((ChatAttachment)instance2).name;
                this.launcher.j0(name);
                return o8.Unit.INSTANCE;
            default:
                final Object instance3 = arg;
                e9.Intrinsics.checkNotNullParameter("onComplete", instance3);
                this.state.setValue(instance3);
                // The types run from most specific to the wildcard, which matches any type.
                final String[] mimeTypes = new String[] { "application/zip", "application/octet-stream", "*/*" };
                this.launcher.j0(mimeTypes);
                return o8.Unit.INSTANCE;
        }
    }
}
