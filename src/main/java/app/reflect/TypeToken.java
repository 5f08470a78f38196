/*
 * Captures a generic Java type and canonicalizes it with Gson's type utilities. The type comes
 * either from the type argument of an anonymous subclass or from a Type passed in directly. The
 * raw class and the hash are computed once at construction. Equality and hashing then work on the
 * canonical type.
 */
package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeToken() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof Class) {
            // Subclass was declared without a type argument
            throw new RuntimeException("Missing type parameter.");
        } else {
            // Only the first actual type argument of the direct generic superclass is used.
            this.type = $Gson$Types.canonicalize(((ParameterizedType) type).getActualTypeArguments()[0]);
            this.rawType = $Gson$Types.getRawType(this.type);
            this.hash = this.type.hashCode();
        }
    }

    public TypeToken(Type type) {
        // Calling getClass() makes a null type fail here with NullPointerException, before any
        // canonicalizing happens.
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Equality uses Gson's structural type comparison, not object identity. Two tokens built
        // separately for the same type compare equal, whatever their concrete subclass.
        if (o instanceof TypeToken) {
            TypeToken<?> typeToken = (TypeToken<?>) o;
            Type type = typeToken.type;
            return $Gson$Types.equals(this.type, type);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
