/*
 * Walks reflective types, sending each to the override for its kind, and remembers visited types
 * so each is handled once per visitor, which also ends cycles when overrides call visit again. A
 * type whose visit throws is removed again so a later call can retry it.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Set;

public abstract class TypeVisitor {
  public final Set<Type> visitedTypes = com.google.common.collect.Sets.newHashSet();

  public final void visit(Type... types) {
    for (Type type : types) {
      // The set's add returns false for a type already recorded, so repeats and nulls are skipped
      // without error.
      if (type == null || !visitedTypes.add(type)) {
        // null owner type, or already visited;
        continue;
      }
      boolean succeeded = false;
      try {
        if (type instanceof TypeVariable) {
          visitTypeVariable((TypeVariable<?>) type);
        } else if (type instanceof WildcardType) {
          visitWildcardType((WildcardType) type);
        } else if (type instanceof ParameterizedType) {
          visitParameterizedType((ParameterizedType) type);
        } else if (type instanceof Class) {
          visitClass((Class<?>) type);
        } else if (type instanceof GenericArrayType) {
          visitGenericArrayType((GenericArrayType) type);
        } else {
          // Any other Type implementation is rejected; the capacity 14 matches the length of
          // "Unknown type: ".
          String valueOf = String.valueOf(type);
          throw new AssertionError(
              new StringBuilder(14 + valueOf.length())
                  .append("Unknown type: ")
                  .append(valueOf)
                  .toString());
        }
        succeeded = true;
      } finally {
        // Removal happens only when a visit method threw, including the AssertionError above, and
        // the exception still propagates.
        if (!succeeded) {
          visitedTypes.remove(type);
        }
      }
    }
  }

  /** Override to visit Parameterized type. */
  public void visitParameterizedType(ParameterizedType type) {}

  /** Override to visit Class type. */
  public void visitClass(Class<?> type) {}

  /** Override to visit Wildcard type. */
  public abstract void visitWildcardType(WildcardType type);

  /** Override to visit Variable type. */
  public abstract void visitTypeVariable(TypeVariable<?> type);

  /** Override to visit Generic array type. */
  public void visitGenericArrayType(GenericArrayType type) {}
}
