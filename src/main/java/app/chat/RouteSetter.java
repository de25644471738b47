/*
 * When invoked, writes a fixed value chosen by index into a shared state, so one class serves as
 * many different no-argument actions. Indexes 0 to 24 write a route name string, and any other
 * index writes Boolean.FALSE.
 */
package app.chat;

import p0.MutableState;

public final class RouteSetter implements d9.Function0 {
    /**
     * Several indexes share a target: twelve of them write Hub, 5 and 6 both write McpServers, and
     * 10 and 11 both write ScheduledTasks. The index alone therefore does not identify the route.
     */
    public final int index;
    public final MutableState state;

    /**
     * The argument order is state then index, the reverse of the field order.
     */
    public RouteSetter(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The value is written on every call, even if the state already holds it, and the return
        // is always Unit.
        switch (index) {
            case 0:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 1:
                this.state.setValue("Skills");
                return o8.Unit.INSTANCE;
            case 2:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 3:
                this.state.setValue("AddMcpServer");
                return o8.Unit.INSTANCE;
            case 4:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 5:
                this.state.setValue("McpServers");
                return o8.Unit.INSTANCE;
            case 6:
                this.state.setValue("McpServers");
                return o8.Unit.INSTANCE;
            case 7:
                this.state.setValue("DefaultModels");
                return o8.Unit.INSTANCE;
            case 8:
                this.state.setValue("AddScheduledTask");
                return o8.Unit.INSTANCE;
            case 9:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 10:
                this.state.setValue("ScheduledTasks");
                return o8.Unit.INSTANCE;
            case 11:
                this.state.setValue("ScheduledTasks");
                return o8.Unit.INSTANCE;
            case 12:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 13:
                this.state.setValue("AlpineTerminal");
                return o8.Unit.INSTANCE;
            case 14:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 15:
                this.state.setValue("Alpine");
                return o8.Unit.INSTANCE;
            case 16:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 17:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 18:
                this.state.setValue("AddProvider");
                return o8.Unit.INSTANCE;
            case 19:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 20:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 21:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 22:
                this.state.setValue("Hub");
                return o8.Unit.INSTANCE;
            case 23:
                this.state.setValue("DefaultChatModel");
                return o8.Unit.INSTANCE;
            case 24:
                this.state.setValue("DefaultTitleModel");
                return o8.Unit.INSTANCE;
            // Covers negative indexes and any index above 24. Example: index 25 writes
            // Boolean.FALSE, a Boolean where every other index writes a String.
            default:
                this.state.setValue(Boolean.FALSE);
                return o8.Unit.INSTANCE;
        }
    }
}
