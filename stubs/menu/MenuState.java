// Stand-in for a text context menu's close callback (invented name menu.MenuState).
package menu;

public interface MenuState extends kotlin.jvm.functions.Function0 {
}
