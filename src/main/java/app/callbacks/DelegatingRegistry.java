/*
 * Implements Registry by forwarding canStore, take and register unchanged to the wrapped
 * StateRegistry. The RegistryHost given to the constructor is kept in a public field, but none of
 * the three methods reads it.
 */
package app.callbacks;

import d9.Function0;
import registry.Registry;
import registry.RegistryEntry;
import registry.StateRegistry;

public final class DelegatingRegistry implements Registry {

  public final RegistryHost host;
  public final StateRegistry delegate;

  public DelegatingRegistry(StateRegistry delegate, RegistryHost host) {
    this.host = host;
    this.delegate = delegate;
  }

  @Override
  public final boolean canStore(Object value) {
    return delegate.canStore(value);
  }

  @Override
  public final Object take(String key) {
    return delegate.take(key);
  }

  @Override
  public final RegistryEntry register(String text, Function0 callback2) {
    return delegate.register(text, callback2);
  }
}
