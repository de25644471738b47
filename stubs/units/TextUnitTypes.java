// Stand-in for androidx.compose.ui.unit.TextUnitType (equals on its packed value; invented name units.TextUnitTypes).
package units;

public final class TextUnitTypes {
    public static boolean same(long type, long other) {
        return type == other;
    }
}
