/*
 * Provides an abstract result base with a Right case that wraps any object, null included, and
 * compares, hashes and prints by that value.
 */
package result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Either {
    private Either() {
    }

    public static final class Right extends Either {
        private final Object value;

        public Right(Object obj) {
            super(null);
            this.value = obj;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Right)) {
                return false;
            }
            Right right = (Right) obj;
            // Intrinsics.areEqual tolerates null, so two Rights that both hold null are equal.
            if (!Intrinsics.areEqual(this.value, right.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Object obj = this.value;
            // A null value hashes to 0, matching equals, which treats two null values as equal.
            return obj == null ? 0 : obj.hashCode();
        }

        @Override
        public String toString() {
            return "Right(b=" + this.value + ")";
        }
    }

    public Either(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
