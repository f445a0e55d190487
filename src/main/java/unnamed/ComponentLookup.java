package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

/** Helpers for looking up components in a {@link ComponentContainer}. */
public final class ComponentLookup {

  /**
   * Returns null when the container gives no provider for q, instead of calling through a null
   * provider.
   */
  public static Object getQualifiedDependency(ComponentContainer container, Qualified q) {
    // get the provider for the qualified dependency
    Provider<?> provider = container.getProvider(q);
    // get the instance if available
    return provider == null ? null : provider.get();
  }

  public static Object getUnqualified(ComponentContainer container, Class clazz) {
    // Looks up the component registered under the class itself, with no qualifier.
    return container.get(Qualified.unqualified(clazz));
  }

  public static Deferred getDeferred(ComponentContainer container, Class clazz) {
    return container.getDeferred(Qualified.unqualified(clazz));
  }

  public static Provider getProvider(ComponentContainer container, Class clazz) {
    return container.getProvider(Qualified.unqualified(clazz));
  }

  /**
   * Unlike getQualifiedDependency, the provider is not checked for null here.
   */
  public static Set getSetQualified(ComponentContainer container, Qualified q) {
    // get the provider for the qualified dependency
    Provider<?> provider = container.setOfProvider(q);
    // extract values of the instances on the provider
    return (Set) provider.get();
  }

  public static Set getSet(ComponentContainer container, Class clazz) {
    return container.setOf(Qualified.unqualified(clazz));
  }

  public static Provider getSetProvider(ComponentContainer container, Class clazz) {
    // Returns the provider rather than the set, so the set is resolved only when get() is called.
    return container.setOfProvider(Qualified.unqualified(clazz));
  }
}
