// Stand-in for androidx.compose.ui.res.StringResources_androidKt.stringResource under the invented name resources.ComposeStringsKt (the work is s1.c_2.X).
package resources;

public final class ComposeStringsKt {
    public static String stringResource(int id, p0.p_2 composer) {
        return s1.c_2.X(id, composer);
    }
}
