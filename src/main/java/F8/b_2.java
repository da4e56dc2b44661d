package F8;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * Name the code uses for Kotlin's {@link KClass}, the model class a view model factory gets.
 * The framework hands real class references; {@link #of} gives one under this name (a thin
 * adapter passing every call through, and still a class-based reference, so getJavaClass works).
 */
public interface b_2<T> extends KClass<T> {

    @SuppressWarnings("unchecked")
    static <T> b_2<T> of(KClass<T> kClass) {
        if (kClass == null || kClass instanceof b_2) {
            return (b_2<T>) kClass;
        }
        return new Adapter<>(kClass);
    }

    /** The Kotlin class of a Java class under this name. */
    @SuppressWarnings("unchecked")
    static <T> b_2<T> of(Class<T> javaClass) {
        return of((KClass<T>) Reflection.getOrCreateKotlinClass(javaClass));
    }

    /** A real class reference under this name. */
    final class Adapter<T> implements b_2<T>, ClassBasedDeclarationContainer {
        private final KClass<T> delegate;

        Adapter(KClass<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Class<?> getJClass() {
            return ((ClassBasedDeclarationContainer) delegate).getJClass();
        }

        @Override
        public String getSimpleName() {
            return delegate.getSimpleName();
        }

        @Override
        public String getQualifiedName() {
            return delegate.getQualifiedName();
        }

        @Override
        public Collection<KCallable<?>> getMembers() {
            return delegate.getMembers();
        }

        @Override
        public Collection<KFunction<T>> getConstructors() {
            return delegate.getConstructors();
        }

        @Override
        public Collection<KClass<?>> getNestedClasses() {
            return delegate.getNestedClasses();
        }

        @Override
        public T getObjectInstance() {
            return delegate.getObjectInstance();
        }

        @Override
        public boolean isInstance(Object value) {
            return delegate.isInstance(value);
        }

        @Override
        public List<KTypeParameter> getTypeParameters() {
            return delegate.getTypeParameters();
        }

        @Override
        public List<KType> getSupertypes() {
            return delegate.getSupertypes();
        }

        @Override
        public List<KClass<? extends T>> getSealedSubclasses() {
            return delegate.getSealedSubclasses();
        }

        @Override
        public KVisibility getVisibility() {
            return delegate.getVisibility();
        }

        @Override
        public boolean isFinal() {
            return delegate.isFinal();
        }

        @Override
        public boolean isOpen() {
            return delegate.isOpen();
        }

        @Override
        public boolean isAbstract() {
            return delegate.isAbstract();
        }

        @Override
        public boolean isSealed() {
            return delegate.isSealed();
        }

        @Override
        public boolean isData() {
            return delegate.isData();
        }

        @Override
        public boolean isInner() {
            return delegate.isInner();
        }

        @Override
        public boolean isCompanion() {
            return delegate.isCompanion();
        }

        @Override
        public boolean isFun() {
            return delegate.isFun();
        }

        @Override
        public boolean isValue() {
            return delegate.isValue();
        }

        @Override
        public List<Annotation> getAnnotations() {
            return delegate.getAnnotations();
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof Adapter) {
                return delegate.equals(((Adapter<?>) other).delegate);
            }
            return delegate.equals(other);
        }

        @Override
        public int hashCode() {
            return delegate.hashCode();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
