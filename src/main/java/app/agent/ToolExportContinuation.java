/*
 * Holds the state of a suspended ToolRegistry.exportTools call: the target Uri, a ContentResolver,
 * an open Closeable and OutputStream, counters, a size and a state int. v stores the resumed
 * value, sets label's sign bit and re-enters exportTools with null, null, 0 and itself.
 */
package app.agent;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.io.OutputStream;

public final class ToolExportContinuation extends v8.c_2 {
    public Uri uri;
    public ToolRegistry registry;
    public String text;
    public ContentResolver resolver;
    public Closeable closeable;
    public OutputStream outputStream;
    public int count;
    public int position;
    public int state;
    public long size;
    public Object result;
    public int label;
    public final ToolRegistry owner;

    public ToolExportContinuation(ToolRegistry toolRegistry, v8.c_2 continuation) {
        super(continuation);
        this.owner = toolRegistry;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.exportTools(null, null, 0, this);
    }
}
