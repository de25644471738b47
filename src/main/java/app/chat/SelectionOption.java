/*
 * Value type for one row of a dropdown: key, title, subtitle, selected flag and click handler.
 * equals, hashCode and toString cover all five.
 */
package app.chat;

import d9.Function0;
import e9.Intrinsics;

/** UI data type for a scrollable dropdown selection option. */
public final class SelectionOption {
    public final String key;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Function0 onClick;

    public SelectionOption(String str, String str2, String str3, boolean z, Function0 function0) {
        Intrinsics.e("title", str2);
        Intrinsics.e("subtitle", str3);
        Intrinsics.e("onClick", function0);
        this.key = str;
        this.title = str2;
        this.subtitle = str3;
        this.selected = z;
        this.onClick = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionOption)) {
            return false;
        }
        SelectionOption option = (SelectionOption) obj;
        if (!Intrinsics.a(this.key, option.key)) {
            return false;
        }
        if (!Intrinsics.a(this.title, option.title)) {
            return false;
        }
        if (!Intrinsics.a(this.subtitle, option.subtitle)) {
            return false;
        }
        if (this.selected != option.selected) {
            return false;
        }
        // onClick takes part in equality, so two options with the same text and selection but
        // different handler objects compare unequal, unless the handler's own equals says
        // otherwise.
        return Intrinsics.a(this.onClick, option.onClick);
    }

    @Override
    public final int hashCode() {
        // The hash folds key, title, subtitle and selected through p4.e_2.d and a2.f0_2.c with the
        // multiplier 31, then adds the hash of onClick. It uses the same fields as equals, so
        // equal options hash alike.
        int hash = p4.e_2.d(a2.f0_2.c(a2.f0_2.c(this.key.hashCode() * 31, this.title, 31), this.subtitle, 31), 31, this.selected);
        return this.onClick.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Output has the form SelectionOption(key=..., title=..., subtitle=..., selected=...,
        // onClick=...), with onClick shown through its own toString.
        StringBuilder sb = p4.e_2.i("SelectionOption(key=", this.key, ", title=", this.title, ", subtitle=");
        sb.append(this.subtitle);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
