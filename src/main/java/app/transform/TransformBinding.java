/*
 * Immutable holder pairing the classes type and transformedType with a Transformation. It performs
 * no check that the three agree.
 */
package app.transform;

public final class TransformBinding {
    public final Class type;
    
    public final Class transformedType;
    
    public final Transformation transform;
    
    public TransformBinding(Class type, Class transformedType, Transformation transform) {
        this.type = type;
        this.transformedType = transformedType;
        this.transform = transform;
    }
}
