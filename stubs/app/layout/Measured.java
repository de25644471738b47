// Stand-in for a measured size holder (under the invented name app.layout.Measured): size packs width and height.
package app.layout;

public class Measured {
    public long size;
}
