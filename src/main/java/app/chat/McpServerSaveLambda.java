/*
 * Wraps a save callback so that, once it returns, the shared route state switches back to a list
 * screen. Variants 0 and 1 are identical: they check name, url and headers, pass id, name, url and
 * headers to a four-argument callback, and set the route to "McpServers". Any other variant reads
 * name, prompt, schedule and an enabled flag, calls a five-argument callback with null first, and
 * sets the route to "ScheduledTasks".
 */
package app.chat;

import app.agent.ClientProvider;

public final class McpServerSaveLambda implements d9.g_2 {
    public final o8.c_2 callback;
    public final p0.v0_2 route;
    public final int variant;

    public McpServerSaveLambda(o8.c_2 callback, p0.v0_2 route, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.route = route;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        p0.v0_2 routeState = this.route;
        // The caller supplies variant rather than a constructor fixing it, so any value other than
        // 0 or 1 takes the scheduled-task branch.
        switch (i) {
            case 0: {
                d9.g_2 onSave = (d9.g_2) this.callback;
                String id = (String) obj;
                String name = (String) obj2;
                String url = (String) obj3;
                String headers = (String) obj4;
                // Only name, url and headers are handed to e9.k.e with their labels; id is never
                // passed to it.
                e9.k.e("name", name);
                e9.k.e("url", url);
                e9.k.e("headers", headers);
                onSave.q(id, name, url, headers);
                // The route changes only after onSave returns, so an exception thrown by the save
                // leaves the current screen in place.
                routeState.setValue("McpServers");
                break;
            }
            case 1: {
                d9.g_2 onSave = (d9.g_2) this.callback;
                String id = (String) obj;
                String name = (String) obj2;
                String url = (String) obj3;
                String headers = (String) obj4;
                e9.k.e("name", name);
                e9.k.e("url", url);
                e9.k.e("headers", headers);
                onSave.q(id, name, url, headers);
                routeState.setValue("McpServers");
                break;
            }
            default: {
                d9.h_2 onSave = (d9.h_2) this.callback;
                String name = (String) obj;
                String prompt = (String) obj2;
                ClientProvider schedule = (ClientProvider) obj3;
                boolean enabled = ((Boolean) obj4).booleanValue();
                e9.k.e("name", name);
                e9.k.e("prompt", prompt);
                e9.k.e("schedule", schedule);
                onSave.k(null, name, prompt, schedule, Boolean.valueOf(enabled));
                routeState.setValue("ScheduledTasks");
                break;
            }
        }
        return o8.o_2.a;
    }
}
