// Stand-in for a foundation gesture block (shortened name t.m_2); only Kotlin files use it, and its members are left out.
package t;

public class m_2 {
}
