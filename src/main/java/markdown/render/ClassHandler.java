/*
 * Render action that pairs a name and a class with a delegate action; render forwards every call
 * to the delegate.
 */
package markdown.render;

import dom.DomNode;
import rendering.RenderContext;

public final class ClassHandler implements RenderAction {
  public final Class<?> type;
  public final String name;
  public final RenderAction delegate;

  public ClassHandler(String name, Class<?> type, RenderAction delegate) {
    this.name = name;
    this.type = type;
    this.delegate = delegate;
  }

  @Override
  public void render(DomNode node, RenderContext context, SequenceWriter w) {
    delegate.render(node, context, w);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ClassHandler that = (ClassHandler) o;

    // Requires the same class object and the very same delegate instance; name is ignored by both
    // equals and hashCode.
    if (type != that.type) return false;
    return delegate == that.delegate;
  }

  @Override
  public int hashCode() {
    // Mixes the type's hash with the delegate's own hashCode, so it needs a non-null type and
    // delegate.
    int result = type.hashCode();
    result = 31 * result + delegate.hashCode();
    return result;
  }
}
