// Stand-in for Room's observer of a live query (shortened name y4.m_2); the trackers list holds these, no member is called.
package y4;

public final class m_2 {
}
