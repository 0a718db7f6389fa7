/*
 * Wraps one JSON scalar, which is a Boolean, a Number, or a String. A Character becomes a String.
 * Equality treats integral numbers by their long value and other numbers by their double value,
 * and hashCode follows the same split.
 */
package app.json;

import support.LazyNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * Giá trị nguyên thủy JSON: chuỗi, số hoặc boolean.
 */
public final class JsonPrimitive extends JsonElement {
    /**
     * Every constructor rejects null with requireNonNull, and the field is final, so it always
     * holds one of the three kinds.
     */
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        value = Objects.requireNonNull(bool);
    }

    public JsonPrimitive(java.lang.Number number) {
        value = Objects.requireNonNull(number);
    }

    public JsonPrimitive(String string) {
        value = Objects.requireNonNull(string);
    }

    public JsonPrimitive(Character character) {
        value = Objects.requireNonNull(character).toString();
    }

    /**
     * Kiểm tra nguyên mẫu json có phải là số nguyên hay không.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        Serializable s = primitive.value;
        if (s instanceof java.lang.Number) {
            java.lang.Number n = (java.lang.Number) s;
            // Only these five integer types count; a Double holding 3.0 or a LazyNumber is not
            // integral.
            return n instanceof BigInteger || n instanceof Long || n instanceof Integer
                    || n instanceof Short || n instanceof Byte;
        } else {
            return false;
        }
    }

    public String getAsString() {
        if (value instanceof java.lang.Number) {
            // For a Number, getAsNumber returns the value itself, so the text comes from that
            // number's own toString.
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    public boolean getAsBoolean() {
        // Text that is not a Boolean goes through parseBoolean, so only "true" in any letter case
        // gives true; "1" and "yes" give false.
        return value instanceof Boolean
                ? ((Boolean) value) : Boolean.parseBoolean(getAsString());
    }

    /**
     * Chuỗi được bọc trong LazyNumber, các giá trị khác được ép kiểu thành số.
     */
    public java.lang.Number getAsNumber() {
        // Strings are wrapped in LazyNumber on every call and are not cached; a non-numeric string
        // fails only when a numeric method is called on it.
        return value instanceof String ? new LazyNumber((String) value) : (java.lang.Number) value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonPrimitive rhs = (JsonPrimitive) obj;
        if (value == null) {
            return rhs.value == null;
        }
        // Integer 7 and Long 7 are equal here, because both sides are widened to long.
        if (isIntegral(this) && isIntegral(rhs)) {
            return getAsNumber().longValue() == rhs.getAsNumber().longValue();
        }
        // Integer 1 and Double 1.0 reach this line because a Double is not integral; both become
        // 1.0, so they are equal.
        if (value instanceof java.lang.Number && rhs.value instanceof java.lang.Number) {
            double a = getAsNumber().doubleValue();
            // NaN được coi là bằng nhau
            double b = rhs.getAsNumber().doubleValue();
            return a == b || Double.isNaN(a) && Double.isNaN(b);
        }
        // Mixed kinds fall through to here, so String "1" and Integer 1 are not equal.
        return value.equals(rhs.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        // số nguyên băm theo giá trị long, số thực băm theo bit của double
        if (isIntegral(this)) {
            long value = getAsNumber().longValue();
            // Folds the long's high 32 bits into its low bits, so Long 5 and Integer 5 both hash
            // to 5.
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof java.lang.Number) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}
