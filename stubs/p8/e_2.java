// Stand-in for kotlin.collections.AbstractList, the read-only list base class (under the shortened name p8.e_2).
package p8;

public abstract class e_2 extends kotlin.collections.AbstractList {
}
