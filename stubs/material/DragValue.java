// Stand-in for androidx.compose.material3.SheetValue (invented name material.DragValue).
package material;

public enum DragValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
