package app.chat;

/**
 * Callbacks merged into one class and told apart by kind. Kinds 23 to 26 install an environment
 * preset through onInstall with the preset's key: python, node, git_search and ssh.
 */
public final class IndexedCallback implements d9.a_2 {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 23:
                ((d9.c_2) this.target).j("python");
                break;
            case 24:
                ((d9.c_2) this.target).j("node");
                break;
            case 25:
                ((d9.c_2) this.target).j("git_search");
                break;
            case 26:
                ((d9.c_2) this.target).j("ssh");
                break;
            default:
                throw new IllegalStateException("IndexedCallback kind " + this.kind);
        }
        return o8.o_2.a;
    }
}
