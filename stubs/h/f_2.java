// Stand-in for ActivityResultContracts.PickVisualMedia.ImageOnly (shortened name h.f_2).
package h;

public final class f_2 {
    public static final f_2 a = new f_2();
}
