/*
 * Calls launcher.j0 with an argument chosen by switchingId, so one class serves several launch
 * requests.
 */
package app.chat;

public final class FilePickerLauncher implements d9.a_2 {
    public final e.i_2 launcher;
    public final int switchingId;

    public FilePickerLauncher(e.i_2 delegate, int x) {
        this.switchingId = x;
        this.launcher = delegate;
    }

    @Override
    public final Object a() {
        switch (this.switchingId) {
            case 0:
                this.launcher.j0(null);
                return o8.o_2.a;
            case 1:
                this.launcher.j0(new String[]{"application/json", "text/*", "*/*"});
                return o8.o_2.a;
            case 2:
                this.launcher.j0("aether-data.json");
                return o8.o_2.a;
            case 3:
                this.launcher.j0("aether-logs.txt");
                return o8.o_2.a;
            case 4:
                g.j_2 request = new g.j_2();
                request.a = h.f_2.a;
                this.launcher.j0(request);
                return o8.o_2.a;
            default:
                this.launcher.j0("*/*");
                return o8.o_2.a;
        }
    }
}
