/*
 * Inserts content received by a TextView into its Editable text, one clip item at a time. If the
 * content's info reports f() == 2, the content is handed back untouched. Otherwise each non-null
 * item is converted to text and written at the selection, and null is returned.
 */
package app.compat;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class TextViewReceiver implements u3.q_2 {
    public final u3.g_2 a(View view, u3.g_2 content) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + content);
        }
        u3.f_2 info = content.a;
        if (info.f() == 2) {
            return content;
        }
        ClipData data = info.d();
        int flags = info.a();
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        Context context = textView.getContext();
        int started = 0;
        for (int index = 0; index < data.getItemCount(); index++) {
            ClipData.Item itemAt = data.getItemAt(index);
            CharSequence sequence;
            // Flag bit 1 asks for plain text without spans
            if ((flags & 1) != 0) {
                sequence = itemAt.coerceToText(context);
                // coerceToText can still return a Spanned, so toString is applied to drop its
                // spans.
                if (sequence instanceof Spanned) {
                    sequence = sequence.toString();
                }
            } else {
                sequence = itemAt.coerceToStyledText(context);
            }
            if (sequence != null) {
                if (started == 0) {
                    int selectionStart = Selection.getSelectionStart(text);
                    int selectionEnd = Selection.getSelectionEnd(text);
                    // The first item replaces the selection, with the ends ordered and clamped at
                    // zero. A backward selection from 7 to 3 gives start 3 and end 7, and no
                    // selection (-1, -1) gives 0 and 0, which is an insert at the beginning.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Collapsing the selection to end before replacing leaves the cursor after the
                    // inserted text, which is where later items go.
                    Selection.setSelection(text, end);
                    text.replace(start, end, sequence);
                    started = 1;
                } else {
                    // Each further item is placed after a newline at the cursor. Inserting at the
                    // selection end moves the cursor along, so items keep their clip order.
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), sequence);
                }
            }
        }
        return null;
    }
}
