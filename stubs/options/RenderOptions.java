// Stand-in for com.vladsch.flexmark.util.data.DataHolder (invented name options.RenderOptions): the options a node renderer is built from.
package options;

public interface RenderOptions extends com.vladsch.flexmark.util.data.DataHolder {
}
