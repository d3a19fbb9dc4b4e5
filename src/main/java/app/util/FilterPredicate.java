/*
 * Functional predicate interface with combinators. and and or wrap this predicate and another one
 * in a ConditionalPredicate, and negate wraps this one in a CallbackAdapter. Static helpers build
 * equality and null tests. The lambda helpers and the static test helpers all route through
 * dispatchInstance or dispatchStatic. Those pick a branch from the remainder of the code against a
 * divisor taken from ConstantsHolder.value(), and return null for codes that match no case.
 */
package app.util;

import android.annotation.SuppressLint;

import java.util.Objects;

@SuppressLint("UnknownNullness")
public interface FilterPredicate<T> {
	/**
	 * Instance branches test this predicate on its own or with another. Negation flips test. The
	 * AND branch short-circuits, so other is tested only when this one passes. The OR branch tests
	 * other only when this one fails.
	 */
	private Object dispatchInstance(int i, Object... p) {
		switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
			case 10: {
				Object t = (Object) p[0];
				return !test((T) t);
			}
			case 7: {
				FilterPredicate<? super Object> other = (FilterPredicate<? super Object>) p[0];
				Object t = (Object) p[1];
				return test((T) t) && other.test(t);
			}
			case 11: {
				FilterPredicate<? super Object> other = (FilterPredicate<? super Object>) p[0];
				Object t = (Object) p[1];
				return test((T) t) || other.test(t);
			}
			default: return null;
		}
	}

	/**
	 * Static branches back the public helpers. They cover equality and null checks, calls into the
	 * private lambda helpers on a given predicate, building an equality predicate, and not.
	 */
	static Object dispatchStatic(int i, Object... p) {
		switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
			case 1: {
				Object arg0 = (Object) p[0];
				Object arg1 = (Object) p[1];
				return lambdaAreEqual(arg0, arg1);
			}
			case 2: {
				FilterPredicate other = (FilterPredicate) p[0];
				FilterPredicate right = (FilterPredicate) p[1];
				Object value = (Object) p[2];
				return other.lambdaOr(right, value);
			}
			case 3: {
				FilterPredicate other = (FilterPredicate) p[0];
				FilterPredicate right = (FilterPredicate) p[1];
				Object value = (Object) p[2];
				return other.lambdaAnd(right, value);
			}
			case 4: {
				Object value = (Object) p[0];
				return lambdaIsEqual(value);
			}
			case 5: {
				FilterPredicate predicate = (FilterPredicate) p[0];
				Object value = (Object) p[1];
				return predicate.lambdaNegate(value);
			}
			case 6: {
				Object targetRef = (Object) p[0];
				// A null reference gets the shared SeparatorAppender.INSTANCE, and any other value
				// is wrapped in a new CallbackAdapter with mode 0.
				return targetRef == null ? SeparatorAppender.INSTANCE : new CallbackAdapter(targetRef, 0);
			}
			case 8: {
				Object arg0 = (Object) p[0];
				return Objects.isNull(arg0);
			}
			case 9: {
				Object value = (Object) p[0];
				Object isEqual = (Object) p[1];
				// equals is called on the first argument, so that one must be non-null. The second
				// may be null.
				return value.equals(isEqual);
			}
			case 12: {
				FilterPredicate other = (FilterPredicate) p[0];
				// A null predicate is rejected with NullPointerException before its negate view is
				// requested.
				Objects.requireNonNull(other);
				return other.negate();
			}
			default: return null;
		}
	}

	@SuppressLint("MissingNullability")
	default FilterPredicate<T> and(@SuppressLint("MissingNullability") FilterPredicate<? super T> filterPredicate) {
		// The null check runs here, when the predicates are combined, not when the result is first
		// tested.
		Objects.requireNonNull(filterPredicate);
		// and passes mode 0 and or passes mode 1 to the same ConditionalPredicate class, so that
		// flag alone separates the two combinators.
		return new ConditionalPredicate(this, filterPredicate, 0);
	}

	@SuppressLint("MissingNullability")
	default FilterPredicate<T> negate() {
		return new CallbackAdapter(this, 1);
	}

	@SuppressLint("MissingNullability")
	default FilterPredicate<T> or(@SuppressLint("MissingNullability") FilterPredicate<? super T> filterPredicate) {
		Objects.requireNonNull(filterPredicate);
		return new ConditionalPredicate(this, filterPredicate, 1);
	}

	static boolean areEqual(Object obj, Object obj2) {
		return (Boolean) dispatchStatic(393015, obj, obj2);
	}

	static boolean andTest(FilterPredicate filterPredicate, FilterPredicate filterPredicate2, Object t) {
		return (Boolean) dispatchStatic(398327, filterPredicate, filterPredicate2, t);
	}

	static boolean orTest(FilterPredicate filterPredicate, FilterPredicate filterPredicate2, Object t) {
		return (Boolean) dispatchStatic(180577, filterPredicate, filterPredicate2, t);
	}

	static boolean isNull(Object obj) {
		return (Boolean) dispatchStatic(323975, obj);
	}

	static boolean negateTest(FilterPredicate filterPredicate, Object t) {
		return (Boolean) dispatchStatic(132780, filterPredicate, t);
	}

	@SuppressLint("MissingNullability")
	static <T> FilterPredicate<T> isEqual(@SuppressLint("MissingNullability") Object obj) {
		return (FilterPredicate) dispatchStatic(228379, obj);
	}

	private boolean lambdaAnd(FilterPredicate<? super T> filterPredicate, T t) {
		return (Boolean) dispatchInstance(254935, filterPredicate, t);
	}

	private static boolean lambdaIsEqual(Object obj) {
		return (Boolean) dispatchStatic(138094, obj);
	}

	private static boolean lambdaAreEqual(Object obj, Object obj2) {
		return (Boolean) dispatchStatic(164650, obj, obj2);
	}

	private boolean lambdaNegate(T t) {
		return (Boolean) dispatchInstance(462067, t);
	}

	private boolean lambdaOr(FilterPredicate<? super T> filterPredicate, T t) {
		return (Boolean) dispatchInstance(345226, filterPredicate, t);
	}

	@SuppressLint("MissingNullability")
	static <T> FilterPredicate<T> not(@SuppressLint("MissingNullability") FilterPredicate<? super T> filterPredicate) {
		return (FilterPredicate) dispatchStatic(318672, filterPredicate);
	}

	/**
	 * The only abstract method, so a lambda can implement this interface. The combining branches
	 * in dispatchInstance call it on this predicate before the other one.
	 */
	boolean test(T t);
	default Object invoke(int i, Object... p) { return dispatchInstance(i, p); }
}
